/*
 * Encodes a ComponentOne event through a Firebase ObjectEncoderContext as fourteen numbered
 * fields. The static initializer runs once: it creates the shared INSTANCE, then one
 * FieldDescriptor for each tag from 1 to 14, each with a name from SG.d and a property map derived
 * from Message3 annotated with that tag. encode reads those descriptors, and class initialization
 * completes before INSTANCE can be used. Fields are written in tag order, and three tags are
 * always sent as null.
 */
package app.util;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.camera3.Utils;
import com.apkhardener.SG;

import java.io.IOException;
import java.util.Map;

public final class LogEventEncoder implements ObjectEncoder {
    public static final LogEventEncoder INSTANCE;

    static {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        INSTANCE = new LogEventEncoder();

        // Each block repeats the same steps with the next tag number. A TagDescriptor(n,
        // EntryHandler.DEFAULT) is attached to Message3 through Utils.annotate, converted to a
        // map, and joined with its name into a FieldDescriptor. The tag number is the only thing
        // that differs between blocks, so a copied block with an unchanged number would give two
        // descriptors the same tag.
        Class<Message3> c1 = Message3.class;
        EntryHandler h1 = EntryHandler.DEFAULT;
        TagDescriptor e1 = new TagDescriptor(1, h1);
        Map mp1 = Utils.toMap(Utils.annotate(c1, e1));
        String a1 = SG.d("");
        FieldDescriptor fl1 = Utils.newDescriptor(a1, mp1);

        Class<Message3> c2 = Message3.class;
        EntryHandler h2 = EntryHandler.DEFAULT;
        TagDescriptor e2 = new TagDescriptor(2, h2);
        Map mp2 = Utils.toMap(Utils.annotate(c2, e2));
        String a2 = SG.d("");
        FieldDescriptor fl2 = Utils.newDescriptor(a2, mp2);

        Class<Message3> c3 = Message3.class;
        EntryHandler h3 = EntryHandler.DEFAULT;
        TagDescriptor e3 = new TagDescriptor(3, h3);
        Map mp3 = Utils.toMap(Utils.annotate(c3, e3));
        String a3 = SG.d("");
        FieldDescriptor fl3 = Utils.newDescriptor(a3, mp3);

        Class<Message3> c4 = Message3.class;
        EntryHandler h4 = EntryHandler.DEFAULT;
        TagDescriptor e4 = new TagDescriptor(4, h4);
        Map mp4 = Utils.toMap(Utils.annotate(c4, e4));
        String a4 = SG.d("");
        FieldDescriptor fl4 = Utils.newDescriptor(a4, mp4);

        Class<Message3> c5 = Message3.class;
        EntryHandler h5 = EntryHandler.DEFAULT;
        TagDescriptor e5 = new TagDescriptor(5, h5);
        Map mp5 = Utils.toMap(Utils.annotate(c5, e5));
        String a5 = SG.d("");
        FieldDescriptor fl5 = Utils.newDescriptor(a5, mp5);

        Class<Message3> c6 = Message3.class;
        EntryHandler h6 = EntryHandler.DEFAULT;
        TagDescriptor e6 = new TagDescriptor(6, h6);
        Map mp6 = Utils.toMap(Utils.annotate(c6, e6));
        String a6 = SG.d("");
        FieldDescriptor fl6 = Utils.newDescriptor(a6, mp6);

        Class<Message3> c7 = Message3.class;
        EntryHandler h7 = EntryHandler.DEFAULT;
        TagDescriptor e7 = new TagDescriptor(7, h7);
        Map mp7 = Utils.toMap(Utils.annotate(c7, e7));
        String a7 = SG.d("");
        FieldDescriptor fl7 = Utils.newDescriptor(a7, mp7);

        Class<Message3> c8 = Message3.class;
        EntryHandler h8 = EntryHandler.DEFAULT;
        TagDescriptor e8 = new TagDescriptor(8, h8);
        Map mp8 = Utils.toMap(Utils.annotate(c8, e8));
        String a8 = SG.d("");
        FieldDescriptor fl8 = Utils.newDescriptor(a8, mp8);

        // A static initializer may assign static finals that are declared further down. Each must
        // be assigned exactly once on this path, or the class will not compile.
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
        TagDescriptor e9 = new TagDescriptor(9, h9);
        Map mp9 = Utils.toMap(Utils.annotate(c9, e9));
        String a9 = SG.d("");
        FieldDescriptor fl9 = Utils.newDescriptor(a9, mp9);

        Class<Message3> c10 = Message3.class;
        EntryHandler h10 = EntryHandler.DEFAULT;
        TagDescriptor e10 = new TagDescriptor(10, h10);
        Map mp10 = Utils.toMap(Utils.annotate(c10, e10));
        String a10 = SG.d("");
        FieldDescriptor fl10 = Utils.newDescriptor(a10, mp10);

        Class<Message3> c11 = Message3.class;
        EntryHandler h11 = EntryHandler.DEFAULT;
        TagDescriptor e11 = new TagDescriptor(11, h11);
        Map mp11 = Utils.toMap(Utils.annotate(c11, e11));
        String a11 = SG.d("");
        FieldDescriptor fl11 = Utils.newDescriptor(a11, mp11);

        Class<Message3> c12 = Message3.class;
        EntryHandler h12 = EntryHandler.DEFAULT;
        TagDescriptor e12 = new TagDescriptor(12, h12);
        Map mp12 = Utils.toMap(Utils.annotate(c12, e12));
        String a12 = SG.d("");
        FieldDescriptor fl12 = Utils.newDescriptor(a12, mp12);

        Class<Message3> c13 = Message3.class;
        EntryHandler h13 = EntryHandler.DEFAULT;
        TagDescriptor e13 = new TagDescriptor(13, h13);
        Map mp13 = Utils.toMap(Utils.annotate(c13, e13));
        String a13 = SG.d("");
        FieldDescriptor fl13 = Utils.newDescriptor(a13, mp13);

        Class<Message3> c14 = Message3.class;
        EntryHandler h14 = EntryHandler.DEFAULT;
        TagDescriptor e14 = new TagDescriptor(14, h14);
        Map mp14 = Utils.toMap(Utils.annotate(c14, e14));
        String a14 = SG.d("");
        FieldDescriptor fl14 = Utils.newDescriptor(a14, mp14);

        // Tags 9 to 14 are assigned in a second group, so between the two groups all fourteen
        // finals get a value.
        eventField9 = fl9;
        eventField10 = fl10;
        eventField11 = fl11;
        eventField12 = fl12;
        eventField13 = fl13;
        eventField14 = fl14;
    }

    /**
     * Each field holds the descriptor for the tag in its position, 1 through 14. Which event
     * property goes under which tag is decided only in encode.
     */
    public static final FieldDescriptor clientVersionField;
    public static final FieldDescriptor appIdField;
    public static final FieldDescriptor eventField3;
    public static final FieldDescriptor eventField4;
    public static final FieldDescriptor eventField5;
    public static final FieldDescriptor eventField6;
    public static final FieldDescriptor eventField7;
    public static final FieldDescriptor eventField8;
    public static final FieldDescriptor eventField9;
    public static final FieldDescriptor eventField10;
    public static final FieldDescriptor eventField11;
    public static final FieldDescriptor eventField12;
    public static final FieldDescriptor eventField13;
    public static final FieldDescriptor eventField14;

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        int op = SG.OP;
        if (op == 0) {
            int nextOp = op + 1;
        }
        // Both casts throw ClassCastException if this encoder is given anything other than a
        // ComponentOne and an ObjectEncoderContext.
        ComponentOne event = (ComponentOne) value;
        ObjectEncoderContext ctx = (ObjectEncoderContext) writer;
        // Tags map to properties as follows: 1 origin, 2 originInfo, 4 tag, 5 identifier, 8
        // instanceId, 9 attributes, 10 enabled, 11 properties, 12 level, 13 settings, 14
        // languageTags.
        ctx.add(clientVersionField, event.origin);
        ctx.add(appIdField, event.originInfo);
        // Tags 3, 6 and 7 are always written with a null value, which keeps their descriptors in
        // the sequence without any event data.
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
