/*
 * Collapses varargs dispatchers into one. No arguments gives an EmptyPolicy, one argument is
 * returned unwrapped, and two or more are wrapped in a CompositePolicy over the array-backed list.
 */
package app.util;

import app.camera2.CompositePolicy;
import app.camera2.EmptyPolicy;
import app.camera2.ItemDispatcher;
import com.apkhardener.SG;

import java.util.Arrays;
import java.util.List;

public abstract class PolicyComposer {
    public static ItemDispatcher compose(ItemDispatcher... itemDispatcherArr) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        // A null array, as opposed to no arguments, makes Arrays.asList throw a
        // NullPointerException.
        List listAsList = Arrays.asList(itemDispatcherArr);
        if (listAsList.isEmpty()) {
            return new EmptyPolicy();
        }
        if (listAsList.size() == 1) {
            // Returned as passed, even if it is null.
            return (ItemDispatcher) listAsList.get(0);
        }
        return new CompositePolicy(listAsList);
    }
}
