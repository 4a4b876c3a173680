package emoji;

import android.util.SparseArray;

import app.emoji.GlyphSlot;

/** A node of the emoji trie (MetadataRepo.Node): children by codepoint, the emoji ending here. */
public final class GlyphNode {
    private final SparseArray<GlyphNode> children;
    public GlyphSlot data;

    public GlyphNode() {
        this(1);
    }

    public GlyphNode(int capacity) {
        children = new SparseArray<>(capacity);
    }

    public GlyphNode get(int codepoint) {
        return children.get(codepoint);
    }

    /** Adds the emoji under its codepoints from start to end (inclusive). */
    public void put(GlyphSlot entry, int start, int end) {
        int codepoint = entry.getCodepointAt(start);
        GlyphNode node = get(codepoint);
        if (node == null) {
            node = new GlyphNode();
            children.put(codepoint, node);
        }
        if (end > start) {
            node.put(entry, start + 1, end);
        } else {
            node.data = entry;
        }
    }
}
