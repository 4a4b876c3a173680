package app.util;

import app.camera3.Utils;
import com.apkhardener.SG;

import java.io.IOException;
import java.util.Map;

public final class LogEventEncoder implements l4.d {
    public static final LogEventEncoder INSTANCE;

    static {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        INSTANCE = new LogEventEncoder();

        Class<Message3> c1 = Message3.class;
        EntryHandler h1 = EntryHandler.DEFAULT;
        CodecEntry e1 = new CodecEntry(1, h1);
        Map mp1 = Utils.toMap(Utils.annotate(c1, e1));
        String a1 = SG.d("");
        l4.c_2 fl1 = new l4.c_2(a1, mp1);

        Class<Message3> c2 = Message3.class;
        EntryHandler h2 = EntryHandler.DEFAULT;
        CodecEntry e2 = new CodecEntry(2, h2);
        Map mp2 = Utils.toMap(Utils.annotate(c2, e2));
        String a2 = SG.d("");
        l4.c_2 fl2 = new l4.c_2(a2, mp2);

        Class<Message3> c3 = Message3.class;
        EntryHandler h3 = EntryHandler.DEFAULT;
        CodecEntry e3 = new CodecEntry(3, h3);
        Map mp3 = Utils.toMap(Utils.annotate(c3, e3));
        String a3 = SG.d("");
        l4.c_2 fl3 = new l4.c_2(a3, mp3);

        Class<Message3> c4 = Message3.class;
        EntryHandler h4 = EntryHandler.DEFAULT;
        CodecEntry e4 = new CodecEntry(4, h4);
        Map mp4 = Utils.toMap(Utils.annotate(c4, e4));
        String a4 = SG.d("");
        l4.c_2 fl4 = new l4.c_2(a4, mp4);

        Class<Message3> c5 = Message3.class;
        EntryHandler h5 = EntryHandler.DEFAULT;
        CodecEntry e5 = new CodecEntry(5, h5);
        Map mp5 = Utils.toMap(Utils.annotate(c5, e5));
        String a5 = SG.d("");
        l4.c_2 fl5 = new l4.c_2(a5, mp5);

        Class<Message3> c6 = Message3.class;
        EntryHandler h6 = EntryHandler.DEFAULT;
        CodecEntry e6 = new CodecEntry(6, h6);
        Map mp6 = Utils.toMap(Utils.annotate(c6, e6));
        String a6 = SG.d("");
        l4.c_2 fl6 = new l4.c_2(a6, mp6);

        Class<Message3> c7 = Message3.class;
        EntryHandler h7 = EntryHandler.DEFAULT;
        CodecEntry e7 = new CodecEntry(7, h7);
        Map mp7 = Utils.toMap(Utils.annotate(c7, e7));
        String a7 = SG.d("");
        l4.c_2 fl7 = new l4.c_2(a7, mp7);

        Class<Message3> c8 = Message3.class;
        EntryHandler h8 = EntryHandler.DEFAULT;
        CodecEntry e8 = new CodecEntry(8, h8);
        Map mp8 = Utils.toMap(Utils.annotate(c8, e8));
        String a8 = SG.d("");
        l4.c_2 fl8 = new l4.c_2(a8, mp8);

        clientVersionField = fl1;
        appIdField = fl2;
        eventField3 = fl3;
        eventField4 = fl4;
        eventField5 = fl5;
        eventField6 = fl6;
        eventField7 = fl7;
        eventField8 = fl8;

        Class<Message3> c9 = Message3.class;
        EntryHandler h9 = EntryHandler.DEFAULT;
        CodecEntry e9 = new CodecEntry(9, h9);
        Map mp9 = Utils.toMap(Utils.annotate(c9, e9));
        String a9 = SG.d("");
        l4.c_2 fl9 = new l4.c_2(a9, mp9);

        Class<Message3> c10 = Message3.class;
        EntryHandler h10 = EntryHandler.DEFAULT;
        CodecEntry e10 = new CodecEntry(10, h10);
        Map mp10 = Utils.toMap(Utils.annotate(c10, e10));
        String a10 = SG.d("");
        l4.c_2 fl10 = new l4.c_2(a10, mp10);

        Class<Message3> c11 = Message3.class;
        EntryHandler h11 = EntryHandler.DEFAULT;
        CodecEntry e11 = new CodecEntry(11, h11);
        Map mp11 = Utils.toMap(Utils.annotate(c11, e11));
        String a11 = SG.d("");
        l4.c_2 fl11 = new l4.c_2(a11, mp11);

        Class<Message3> c12 = Message3.class;
        EntryHandler h12 = EntryHandler.DEFAULT;
        CodecEntry e12 = new CodecEntry(12, h12);
        Map mp12 = Utils.toMap(Utils.annotate(c12, e12));
        String a12 = SG.d("");
        l4.c_2 fl12 = new l4.c_2(a12, mp12);

        Class<Message3> c13 = Message3.class;
        EntryHandler h13 = EntryHandler.DEFAULT;
        CodecEntry e13 = new CodecEntry(13, h13);
        Map mp13 = Utils.toMap(Utils.annotate(c13, e13));
        String a13 = SG.d("");
        l4.c_2 fl13 = new l4.c_2(a13, mp13);

        Class<Message3> c14 = Message3.class;
        EntryHandler h14 = EntryHandler.DEFAULT;
        CodecEntry e14 = new CodecEntry(14, h14);
        Map mp14 = Utils.toMap(Utils.annotate(c14, e14));
        String a14 = SG.d("");
        l4.c_2 fl14 = new l4.c_2(a14, mp14);

        eventField9 = fl9;
        eventField10 = fl10;
        eventField11 = fl11;
        eventField12 = fl12;
        eventField13 = fl13;
        eventField14 = fl14;
    }

    public static final l4.c_2 clientVersionField;
    public static final l4.c_2 appIdField;
    public static final l4.c_2 eventField3;
    public static final l4.c_2 eventField4;
    public static final l4.c_2 eventField5;
    public static final l4.c_2 eventField6;
    public static final l4.c_2 eventField7;
    public static final l4.c_2 eventField8;
    public static final l4.c_2 eventField9;
    public static final l4.c_2 eventField10;
    public static final l4.c_2 eventField11;
    public static final l4.c_2 eventField12;
    public static final l4.c_2 eventField13;
    public static final l4.c_2 eventField14;

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        ComponentOne event = (ComponentOne) value;
        l4.e_2 ctx = (l4.e_2) writer;
        ctx.add(clientVersionField, event.origin);
        ctx.add(appIdField, event.originInfo);
        ctx.add(eventField3, (Object) null);
        ctx.add(eventField4, event.tag);
        ctx.add(eventField5, event.identifier);
        ctx.add(eventField6, (Object) null);
        ctx.add(eventField7, (Object) null);
        ctx.add(eventField8, event.instanceId);
        ctx.add(eventField9, event.attributes);
        ctx.add(eventField10, event.enabled);
        ctx.add(eventField11, event.properties);
        ctx.add(eventField12, event.level);
        ctx.add(eventField13, event.settings);
        ctx.add(eventField14, event.languageTags);
    }
}
