package app.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.provider.AltFactory;
import app.util.FontTableReader;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiscEmojiMetadataTest {
    private static final int META = 0x6d657461; // 'meta'
    private static final int EMJI = 0x456d6a69; // 'Emji'

    /** An OpenType header with one table record, the table, and (for 'meta') one data map. */
    private static MappedByteBuffer font(int tableTag, int mapTag) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(128).order(ByteOrder.BIG_ENDIAN);
        buffer.putInt(0x00010000).putShort((short) 1).putShort((short) 0).putShort((short) 0).putShort((short) 0);
        int table = 28;
        buffer.putInt(tableTag).putInt(0).putInt(table).putInt(60);
        // meta table: version, flags, reserved, one data map (tag, offset from the table, length)
        buffer.putInt(1).putInt(0).putInt(0).putInt(1);
        buffer.putInt(mapTag).putInt(28).putInt(32);
        // the metadata list as a flatbuffer (little endian) at table + 28
        ByteBuffer list = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        list.position(table + 28);
        list.putInt(12);                                      // root table at +12
        list.putShort((short) 8).putShort((short) 12)         // vtable at +4: size, table size
                .putShort((short) 4).putShort((short) 8);     // field 0 version, field 1 list
        list.putInt(8);                                       // table at +12, its vtable 8 bytes back
        list.putInt(7);                                       // version
        list.putInt(4);                                       // list vector 4 bytes on
        list.putInt(2).putInt(0).putInt(0);                   // two items
        File file = File.createTempFile("font", ".ttf");
        file.deleteOnExit();
        Files.write(file.toPath(), buffer.array());
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            return raf.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, raf.length());
        }
    }

    @Test
    public void metadataListIsReadFromTheFontsMetaTable() throws IOException {
        AltFactory list = FontTableReader.parseTable(font(META, EMJI));

        ByteBuffer buffer = (ByteBuffer) list.buffer;
        assertEquals(7, buffer.getInt(list.position + list.offset(4)));
        int vector = list.position + list.offset(6);
        assertEquals(2, buffer.getInt(vector + buffer.getInt(vector)));
    }

    @Test
    public void fontWithoutEmojiMetadataFails() {
        assertThrows(IOException.class, () -> FontTableReader.parseTable(font(0x676c7966 /* 'glyf' */, EMJI)));
        assertThrows(IOException.class, () -> FontTableReader.parseTable(font(META, 0x61626364)));
    }
}
