package app.misc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Typeface;

import app.emoji.GlyphSlot;
import app.util.FontTableReader;
import app.util.TaskHandler;

import emoji.GlyphNode;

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
public class MiscEmojiRepoTest {
    /** A font whose 'meta' table holds an emoji metadata list with one emoji: id 1, U+1F600. */
    private static MappedByteBuffer font() throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(160).order(ByteOrder.BIG_ENDIAN);
        buffer.putInt(0x00010000).putShort((short) 1).putShort((short) 0).putShort((short) 0).putShort((short) 0);
        buffer.putInt(0x6d657461).putInt(0).putInt(28).putInt(100);
        buffer.putInt(1).putInt(0).putInt(0).putInt(1);
        buffer.putInt(0x456d6a69).putInt(28).putInt(72);
        ByteBuffer data = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        int d = 56;
        data.putInt(d, 12);
        data.putShort(d + 4, (short) 8).putShort(d + 6, (short) 12).putShort(d + 8, (short) 4).putShort(d + 10, (short) 8);
        data.putInt(d + 12, 8).putInt(d + 16, 1).putInt(d + 20, 4);
        data.putInt(d + 24, 1).putInt(d + 28, 24);
        short[] itemVtable = {18, 12, 4, 0, 0, 0, 0, 0, 8};
        for (int i = 0; i < itemVtable.length; i++) {
            data.putShort(d + 32 + 2 * i, itemVtable[i]);
        }
        data.putInt(d + 52, 20).putInt(d + 56, 1).putInt(d + 60, 4);
        data.putInt(d + 64, 1).putInt(d + 68, 0x1F600);
        File file = File.createTempFile("emoji", ".ttf");
        file.deleteOnExit();
        Files.write(file.toPath(), buffer.array());
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            return raf.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, raf.length());
        }
    }

    @Test
    public void metadataRepositoryIndexesEachEmojiByItsCodepoints() throws IOException {
        TaskHandler repo = new TaskHandler(Typeface.DEFAULT, FontTableReader.parseTable(font()));

        GlyphNode node = ((GlyphNode) repo.third).get(0x1F600);
        GlyphSlot emoji = node.data;
        assertEquals(1, emoji.getId());
        assertEquals(1, emoji.getCodepointsLength());
        assertArrayEquals(new char[] {1, 0}, (char[]) repo.second);
        assertNull(((GlyphNode) repo.third).get(0x1F601));
    }
}
