package a0;

/** Options applied to a set of use cases while it is checked or bound (the session's feature options). */
public final class c_2 extends app.camera2.CameraSpec {
}
