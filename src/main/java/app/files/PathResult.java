package app.files;

/** Where a picked or saved file's path goes: its path, or an error code and message. */
public interface PathResult {
    void success(String path);

    void error(String code, String message);
}
