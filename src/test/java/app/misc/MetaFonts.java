package app.misc;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.util.function.Consumer;

/** Mapped OpenType fonts with a 'meta' table, for the emoji metadata tests. */
final class MetaFonts {
    static final int META = 0x6d657461; // 'meta'
    static final int EMJI = 0x456d6a69; // 'Emji'

    private MetaFonts() { }

    /**
     * A 160-byte font: an OpenType header with one table record (tableTag, at 28, 28 + listLength long),
     * the table as a 'meta' header with one data map (mapTag, at +28, listLength long), and the metadata
     * list at byte 56, which list writes (little endian, from 0).
     */
    static MappedByteBuffer font(int tableTag, int mapTag, int listLength, Consumer<ByteBuffer> list) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(160).order(ByteOrder.BIG_ENDIAN);
        buffer.putInt(0x00010000).putShort((short) 1).putShort((short) 0).putShort((short) 0).putShort((short) 0);
        int table = 28;
        buffer.putInt(tableTag).putInt(0).putInt(table).putInt(28 + listLength);
        // meta table: version, flags, reserved, one data map (tag, offset from the table, length)
        buffer.putInt(1).putInt(0).putInt(0).putInt(1);
        buffer.putInt(mapTag).putInt(28).putInt(listLength);
        buffer.position(table + 28);
        list.accept(buffer.slice().order(ByteOrder.LITTLE_ENDIAN));
        File file = File.createTempFile("font", ".ttf");
        file.deleteOnExit();
        Files.write(file.toPath(), buffer.array());
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            return raf.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, raf.length());
        }
    }
}
