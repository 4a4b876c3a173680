// Stand-in for Play Services' LifecycleCallback: a party told of the lifecycle of the
// LifecycleFragment that holds it (the fragment only keeps and walks them here).
package com.google.android.gms.common.api.internal;

public abstract class LifecycleCallback {
}
