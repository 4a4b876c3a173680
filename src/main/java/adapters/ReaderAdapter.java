package adapters;

import readers.ReaderHandle;

/** A frame reader over a reader handle (AndroidImageReaderProxy). */
public final class ReaderAdapter extends imaging.ImageSurface {
    public final int kind;
    public final ReaderHandle handle;

    public ReaderAdapter(int kind, ReaderHandle handle) {
        super(handle.reader);
        this.kind = kind;
        this.handle = handle;
    }
}
