/*
 * Abstract Dialog subclass that also takes on the t_2 and ComponentOwner interfaces for its
 * subclasses.
 */
package app.ui;

import android.app.Dialog;

import androidx.lifecycle.t_2;

import owner.ComponentOwner;

public abstract class ComponentDialog extends Dialog implements t_2, ComponentOwner {
    protected ComponentDialog() {
        super(null);
    }
}
