package app.misc;

import static app.misc.MetaFonts.EMJI;
import static app.misc.MetaFonts.META;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.provider.AltFactory;
import app.util.FontTableReader;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiscEmojiMetadataTest {
    /** A font whose table and data map have these tags; the map's list is version 7 with two items. */
    private static MappedByteBuffer font(int tableTag, int mapTag) throws IOException {
        return MetaFonts.font(tableTag, mapTag, 32, list -> {
            list.putInt(12);                                      // root table at +12
            list.putShort((short) 8).putShort((short) 12)         // vtable at +4: size, table size
                    .putShort((short) 4).putShort((short) 8);     // field 0 version, field 1 list
            list.putInt(8);                                       // table at +12, its vtable 8 bytes back
            list.putInt(7);                                       // version
            list.putInt(4);                                       // list vector 4 bytes on
            list.putInt(2).putInt(0).putInt(0);                   // two items
        });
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
