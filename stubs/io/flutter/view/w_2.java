// Stand-in for an interface of the Flutter embedding's io.flutter.view package that
// camera.frames.TaggedWrapper implements; it declares nothing the project calls.
package io.flutter.view;

public interface w_2 {
}
