package app.emoji;

import app.provider.AltFactory;
import app.provider.DefaultFactory;
import app.util.TaskHandler;

import java.nio.ByteBuffer;

/**
 * One emoji of the metadata (EmojiMetadata): its item in the metadata list of the repository
 * (TaskHandler kind 12, list in {@code first}) and whether the system font has its glyph.
 */
public final class GlyphSlot {
    /** 0 not checked yet, 1 the font lacks the glyph, 2 the font has it. */
    public volatile int glyphState;
    public final TaskHandler repo;
    public final int index;

    public GlyphSlot(TaskHandler repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    /** The metadata item of this emoji (a table of the list's item vector). */
    public DefaultFactory getProvider() {
        AltFactory list = (AltFactory) repo.first;
        ByteBuffer buffer = (ByteBuffer) list.buffer;
        int vector = list.position + list.offset(6);
        vector += buffer.getInt(vector);
        int element = vector + 4 + index * 4;
        DefaultFactory item = new DefaultFactory();
        item.buffer = buffer;
        item.position = element + buffer.getInt(element);
        item.vtableStart = item.position - buffer.getInt(item.position);
        item.vtableSize = buffer.getShort(item.vtableStart);
        return item;
    }

    public int getId() {
        return intField(getProvider(), 4);
    }

    public short getWidth() {
        return shortField(getProvider(), 12);
    }

    public short getHeight() {
        return shortField(getProvider(), 14);
    }

    public int getCodepointsLength() {
        DefaultFactory item = getProvider();
        int offset = item.offset(16);
        if (offset == 0) {
            return 0;
        }
        ByteBuffer buffer = (ByteBuffer) item.buffer;
        int vector = item.position + offset;
        return buffer.getInt(vector + buffer.getInt(vector));
    }

    public int getCodepointAt(int i) {
        DefaultFactory item = getProvider();
        int offset = item.offset(16);
        if (offset == 0) {
            return 0;
        }
        ByteBuffer buffer = (ByteBuffer) item.buffer;
        int vector = item.position + offset;
        vector += buffer.getInt(vector);
        return buffer.getInt(vector + 4 + i * 4);
    }

    private static int intField(DefaultFactory item, int vtableOffset) {
        int offset = item.offset(vtableOffset);
        return offset != 0 ? ((ByteBuffer) item.buffer).getInt(item.position + offset) : 0;
    }

    private static short shortField(DefaultFactory item, int vtableOffset) {
        int offset = item.offset(vtableOffset);
        return offset != 0 ? ((ByteBuffer) item.buffer).getShort(item.position + offset) : 0;
    }
}
