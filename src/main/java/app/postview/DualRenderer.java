package app.postview;

/** The renderer of a dual surface processor: two input textures, primary and secondary (DualOpenGlRenderer). */
public final class DualRenderer extends app.processing.GlRenderer {
}
