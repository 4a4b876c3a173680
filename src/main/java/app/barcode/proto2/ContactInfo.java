/*
 * Carries a person's contact details as fourteen string fields, covering name parts, phone, email,
 * address parts, organization and a URL. Each field starts empty and is read through its own
 * getter. There are no sub-messages or list fields, so the schema object built in m names no
 * nested classes and the initialization query answers 1 without inspecting any field. The default
 * instance, registered with g1_2 in the static block, is what getDefaultInstance and the last
 * dispatch case return.
 */
package app.barcode.proto2;

import com.apkhardener.SG;
import app.barcode.proto.MessageBuilder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

public final class ContactInfo extends g1_2 implements w1_2 {
    /**
     * Java runs static initializers top to bottom, so this must precede the static block that
     * registers it with g1_2; moving it below would register null.
     */
    private static final ContactInfo DEFAULT_INSTANCE = new ContactInfo();
    private int bitField;
    private String firstName = "";
    private String middleName = "";
    private String lastName = "";
    private String prefix = "";
    private String suffix = "";
    private String phoneNumber = "";
    private String email = "";
    private String address = "";
    private String city = "";
    private String state = "";
    private String zip = "";
    private String country = "";
    private String organization = "";
    private String urlAddress = "";

    static {
        g1_2.h(ContactInfo.class, DEFAULT_INSTANCE);
    }

    public ContactInfo() {
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    public final String getOrganization() {
        return this.organization;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getPrefix() {
        return this.prefix;
    }

    public final String getState() {
        return this.state;
    }

    public final String getSuffix() {
        return this.suffix;
    }

    public final String getUrlAddress() {
        return this.urlAddress;
    }

    public final String getZip() {
        return this.zip;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2
    public final Object m(int i, g1_2 message) {
        // The code is shifted down by one: 1 gives 1, 3 the schema object, 4 a new ContactInfo, 5
        // a MessageBuilder over the default and 6 the default itself. Code 2 and anything else
        // give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new d2_2(DEFAULT_INSTANCE, SG.d(""), new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new ContactInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static ContactInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
