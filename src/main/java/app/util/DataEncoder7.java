package app.util;

import com.apkhardener.SG;

public final class DataEncoder7 implements l4.d {
    public static final DataEncoder7 INSTANCE;

    @Override
    public final void encode(final Object o, final Object c) {
        throw t.d.a(o);
    }

    static {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        INSTANCE = new DataEncoder7();
        final Class<EncodedMessage> type = EncodedMessage.class;
        j.y_2.C(j.y_2.r(type, new TagDescriptor(1, ObjectTypeTag.DEFAULT)));
        final Class<EncodedMessage> type2 = EncodedMessage.class;
        j.y_2.C(j.y_2.r(type2, new TagDescriptor(2, ObjectTypeTag.DEFAULT)));
        final Class<EncodedMessage> type3 = EncodedMessage.class;
        j.y_2.C(j.y_2.r(type3, new TagDescriptor(3, ObjectTypeTag.DEFAULT)));
        final Class<EncodedMessage> type4 = EncodedMessage.class;
        j.y_2.C(j.y_2.r(type4, new TagDescriptor(4, ObjectTypeTag.DEFAULT)));
        final Class<EncodedMessage> type5 = EncodedMessage.class;
        j.y_2.C(j.y_2.r(type5, new TagDescriptor(5, ObjectTypeTag.DEFAULT)));
    }
}
