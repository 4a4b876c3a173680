/*
 * Checks that a repository built from a font's metadata finds the one listed emoji by its
 * codepoint. The font() helper fills a buffer through MetaFonts.font, FontTableReader.parseTable
 * reads it, and TaskHandler is built from the default typeface and that table. The test then looks
 * the codepoint up in the GlyphNode held in the repository's third field, and checks the emoji
 * found there and the char array in second.
 */
package app.misc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Typeface;

import app.emoji.GlyphSlot;
import app.util.FontTableReader;
import app.util.TaskHandler;

import emoji.GlyphNode;

import java.io.IOException;
import java.nio.MappedByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiscEmojiRepoTest {
    /** A font whose 'meta' table holds an emoji metadata list with one emoji: id 1, U+1F600. */
    private static MappedByteBuffer font() throws IOException {
        // Every write in the lambda falls below offset 72: the last int, at 68, ends there
        // exactly.
        return MetaFonts.font(MetaFonts.META, MetaFonts.EMJI, 72, data -> {
            data.putInt(0, 12);
            data.putShort(4, (short) 8).putShort(6, (short) 12).putShort(8, (short) 4).putShort(10, (short) 8);
            data.putInt(12, 8).putInt(16, 1).putInt(20, 4);
            data.putInt(24, 1).putInt(28, 24);
            short[] itemVtable = {18, 12, 4, 0, 0, 0, 0, 0, 8};
            // The nine shorts go out two bytes apart from offset 32, filling 32 to 49, so the next
            // write starts at 52.
            for (int i = 0; i < itemVtable.length; i++) {
                data.putShort(32 + 2 * i, itemVtable[i]);
            }
            data.putInt(52, 20).putInt(56, 1).putInt(60, 4);
            data.putInt(64, 1).putInt(68, 0x1F600);
        });
    }

    @Test
    public void metadataRepositoryIndexesEachEmojiByItsCodepoints() throws IOException {
        TaskHandler repo = new TaskHandler(Typeface.DEFAULT, FontTableReader.parseTable(font()));

        GlyphNode node = ((GlyphNode) repo.third).get(0x1F600);
        GlyphSlot emoji = node.data;
        assertEquals(1, emoji.getId());
        assertEquals(1, emoji.getCodepointsLength());
        assertArrayEquals(new char[] {1, 0}, (char[]) repo.second);
        // 0x1F601 is one above the listed codepoint and finds nothing, so the lookup matches only
        // the exact codepoint.
        assertNull(((GlyphNode) repo.third).get(0x1F601));
    }
}
