/*
 * Copies six components out of a ComponentRegistry into typed final fields, so later readers need
 * no casts.
 */
package app.util;

import app.sync.ComponentRegistry;

import com.apkhardener.SG;

public final class SessionReport {
    public final ComponentOne primary;
    public final ComponentTwo secondary;
    public final SessionRecord tertiary;
    public final ComponentFour quaternary;
    public final ComponentFive quinary;
    public final ComponentSix senary;

    public SessionReport(ComponentRegistry componentRegistry) {
        // reads the protector's check value
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }

        // Each cast throws ClassCastException if the registry holds a different type, while a null
        // passes through unchanged. componentThree is typed as SessionRecord.
        this.primary = (ComponentOne) componentRegistry.componentOne;
        this.secondary = (ComponentTwo) componentRegistry.componentTwo;
        this.tertiary = (SessionRecord) componentRegistry.componentThree;
        this.quaternary = (ComponentFour) componentRegistry.componentFour;
        this.quinary = (ComponentFive) componentRegistry.componentFive;
        this.senary = (ComponentSix) componentRegistry.componentSix;
    }
}
