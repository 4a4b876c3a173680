package app.collections;

import app.bridge2.PluginDispatcher;

import java.util.AbstractList;
import java.util.regex.Matcher;

/** Kotlin MatchResult.groupValues: the groups of a match (kind 21), a missing group read as "". */
public final class ListBacking extends AbstractList {
    private final PluginDispatcher match;

    public ListBacking(PluginDispatcher match) {
        this.match = match;
    }

    @Override
    public int size() {
        return ((Matcher) match.primary).groupCount() + 1;
    }

    @Override
    public Object get(int index) {
        String group = ((Matcher) match.primary).group(index);
        return group != null ? group : "";
    }
}
