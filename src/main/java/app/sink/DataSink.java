package app.sink;

// A helper object handed to a constructor that only keeps it (the permission plugin's settings
// and service helpers, a Play Services call's result mapper); none of its members is called.
public interface DataSink {
}
