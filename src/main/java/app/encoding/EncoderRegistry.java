/*
 * Serves two roles for the Firebase encoder libraries: as a Configurator, configure fills an
 * EncoderConfig with one encoder per value class, and as a datatransport Transformer, apply
 * returns its input cast to byte[]. Each instance carries an int kind. Three shared instances use
 * kinds 1 to 3, and a lazily created one uses 0, but apply gives the same result for every kind.
 * Each registration reads an encoder's static field, so configure also initializes every listed
 * encoder class. Several of those encoders throw from encode.
 */
package app.encoding;

import com.apkhardener.SG;
import com.google.android.datatransport.Transformer;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

/**
 * Registers the value encoders and passes byte arrays through unchanged.
 */
public final class EncoderRegistry implements Configurator, Transformer {
    /**
     * Set once in the constructor and never changed. apply switches on it, yet kind 2 and every
     * other value return the same cast, so it does not alter the output, and configure does not
     * read it.
     */
    public final int kind;
    /**
     * Shared instance of kind 0, assigned only by ensureInstance in the code here. It stays null
     * until that method is first called.
     */
    public static EncoderRegistry instance;

    static {
        // Static initialization runs in textual order, so this block executes before the three
        // KIND_ constants below are constructed.
        int flag = SG.OP;
        // hardener check; the branch has no effect
        if (flag == 0) {
            int next = flag + 1;
        }
    }

    /**
     * Three eagerly built shared instances with kinds 1, 2 and 3. They differ only in the kind
     * field, so any of them behaves identically as a Transformer or Configurator.
     */
    public static final EncoderRegistry KIND_ONE = new EncoderRegistry(1);
    public static final EncoderRegistry KIND_TWO = new EncoderRegistry(2);
    public static final EncoderRegistry KIND_THREE = new EncoderRegistry(3);

    /**
     * Accepts any int without checking it; ensureInstance passes 0 and the constants pass 1 to 3.
     */
    public EncoderRegistry(int kind) {
        this.kind = kind;
    }

    /**
     * Creates the shared instance on the first call and leaves it untouched afterwards, so later
     * calls build nothing. Callers must invoke it before reading instance, since no other code
     * here assigns that field.
     */
    public static void ensureInstance() {
        int flag = SG.OP;
        if (flag == 0) {
            int next = flag + 1;
        }
        // The null check and the assignment both happen under the class lock, so two threads
        // calling at once cannot both see null and build two instances.
        synchronized (EncoderRegistry.class) {
            if (instance == null) {
                instance = new EncoderRegistry(0);
            }
        }
    }

    /**
     * Hands the input back as a byte array; a cast never copies, so a byte[] comes back as the
     * same array object. Null comes back as null, because casting null always succeeds. Any other
     * type, such as a String, throws ClassCastException at the cast.
     */
    @Override
    public Object apply(Object input) {
        int flag = SG.OP;
        if (flag == 0) {
            int next = flag + 1;
        }
        // Example: kind 2 takes the first case, while kinds 0, 1 and 3 fall to default. Both
        // branches perform the identical cast and return, so the chosen branch never changes the
        // result.
        switch (kind) {
            case 2:
                return (byte[]) input;
            default:
                return (byte[]) input;
        }
    }

    /**
     * Maps each value class to the encoder that serializes it, in 141 registerEncoder calls, and
     * the EncoderConfig passed in keeps the mapping. The method uses no instance state, so calling
     * it on any instance, or more than once, issues the same calls. Each argument reads an
     * encoder's static field, so the first call initializes every listed encoder class, running
     * their static blocks in the order of the lines below.
     */
    @Override
    public void configure(EncoderConfig config) {
        int flag = SG.OP;
        if (flag == 0) {
            int next = flag + 1;
        }
        // The first two entries map the request types to record encoders. Every later line follows
        // the same pattern: a class literal, then a singleton taken from that encoder's INSTANCE
        // or instance field.
        config.registerEncoder(RequestBundle.class, RecordEncoder2.INSTANCE);
        config.registerEncoder(RequestInfo.class, RecordEncoder3.INSTANCE);
        config.registerEncoder(EncoderSlot01.class, SevenTypeRegistryTwo.INSTANCE);
        config.registerEncoder(EncoderSlot02.class, FourTypeRegistryTwo.INSTANCE);
        config.registerEncoder(EncoderSlot03.class, NineTypeRegistry.INSTANCE);
        config.registerEncoder(EncoderSlot04.class, CardEncoder.INSTANCE);
        config.registerEncoder(EncoderSlot05.class, FiveTypeRegistryThree.INSTANCE);
        config.registerEncoder(EncoderSlot06.class, FiveTypeRegistry.INSTANCE);
        config.registerEncoder(EncoderSlot07.class, AttributeEncoder.INSTANCE);
        config.registerEncoder(EncoderSlot08.class, TwinSchemaRegistrar.INSTANCE);
        config.registerEncoder(EncoderSlot09.class, DuoFieldSchemaRegistrar.INSTANCE);
        config.registerEncoder(EncoderSlot10.class, PairFieldSchemaRegistrar.INSTANCE);
        config.registerEncoder(EncoderSlot11.class, RegistrationEncoderPapa.INSTANCE);
        config.registerEncoder(EncoderSlot12.class, RegistrationEncoderCharlie.INSTANCE);
        config.registerEncoder(EncoderSlot13.class, UserEncoder.INSTANCE);
        // ThrowingEncoderGroup13.encode always throws, so a value of EncoderSlot14 cannot be
        // encoded through this mapping. The same holds for every ThrowingEncoderGroup entry below,
        // such as ThrowingEncoderGroup11 for ConfigHolder.
        config.registerEncoder(EncoderSlot14.class, ThrowingEncoderGroup13.INSTANCE);
        config.registerEncoder(EncoderSlot15.class, DeviceEncoder2.INSTANCE);
        config.registerEncoder(EncoderSlot16.class, TripleEncoderD.instance);
        config.registerEncoder(EncoderSlot17.class, TripleEncoderF.instance);
        config.registerEncoder(EncoderSlot18.class, SingleEncoderA.instance);
        config.registerEncoder(EncoderSlot19.class, ThrowingEncoderGroup3.INSTANCE);
        config.registerEncoder(EncoderSlot20.class, SchemaEncoder13.instance);
        config.registerEncoder(EncoderSlot21.class, ThrowingEncoderGroup8.INSTANCE);
        config.registerEncoder(EncoderSlot22.class, DoubleSchemaRegistrar.INSTANCE);
        config.registerEncoder(EncoderSlot23.class, ThreeTypeRegistryTwo.INSTANCE);
        config.registerEncoder(EncoderSlot24.class, FiveFieldSchemaRegistrarG.INSTANCE);
        config.registerEncoder(EncoderSlot25.class, FiveFieldSchemaRegistrarF.INSTANCE);
        config.registerEncoder(EncoderSlot26.class, ThrowingEncoderGroup4.INSTANCE);
        config.registerEncoder(EncoderSlot27.class, ThrowingEncoderGroup9.INSTANCE);
        config.registerEncoder(EncoderSlot28.class, RegistrationEncoderEcho.INSTANCE);
        config.registerEncoder(EncoderSlot29.class, ThrowingEncoderGroup15.INSTANCE);
        config.registerEncoder(EncoderSlot30.class, SchemaEncoder15.instance);
        config.registerEncoder(EncoderSlot31.class, RegistrationEncoderKilo.INSTANCE);
        config.registerEncoder(EncoderSlot32.class, MetricEncoder.INSTANCE);
        config.registerEncoder(EncoderSlot33.class, SessionEncoder.INSTANCE);
        config.registerEncoder(EncoderSlot34.class, ThreadEncoder.INSTANCE);
        config.registerEncoder(EncoderSlot35.class, AppEncoder.INSTANCE);
        // Here the encoder is itself one of the slot classes, EncoderSlot37, through its INSTANCE
        // field. EncoderSlot37 is not used as a key anywhere in this method.
        config.registerEncoder(EncoderSlot36.class, EncoderSlot37.INSTANCE);
        config.registerEncoder(EncoderSlot38.class, PlayerEncoder.INSTANCE);
        config.registerEncoder(EncoderSlot39.class, TripleSchemaRegistrar.INSTANCE);
        config.registerEncoder(EncoderSlot40.class, SchemaEncoder10.instance);
        config.registerEncoder(EncoderSlot41.class, SchemaEncoder4.instance);
        config.registerEncoder(EncoderSlot42.class, SchemaEncoder16.instance);
        config.registerEncoder(EncoderSlot43.class, EightFieldSchemaRegistrar.INSTANCE);
        config.registerEncoder(EncoderSlot44.class, ThrowingEncoderGroup16.INSTANCE);
        config.registerEncoder(EncoderSlot45.class, RegistrationEncoderHotel.INSTANCE);
        config.registerEncoder(EncoderSlot46.class, ThrowingEncoderGroup12.INSTANCE);
        config.registerEncoder(EncoderSlot47.class, ThrowingEncoderGroup7.INSTANCE);
        config.registerEncoder(EncoderSlot48.class, RegistrationEncoderBravo.INSTANCE);
        config.registerEncoder(EncoderSlot49.class, ClientInfoEncoder.INSTANCE);
        config.registerEncoder(EncoderSlot50.class, RegistrationEncoderNovember.INSTANCE);
        config.registerEncoder(EncoderSlot51.class, RequestEncoder.INSTANCE);
        config.registerEncoder(EncoderSlot52.class, ModuleEncoder.INSTANCE);
        config.registerEncoder(EncoderSlot53.class, ContextEncoder.INSTANCE);
        config.registerEncoder(EncoderSlot54.class, TripleEncoderA.instance);
        // Not every key is a slot class. AbstractPlaceholder, StringFormatter, ModuleClassLoader
        // and others below map to encoders in the same way.
        config.registerEncoder(AbstractPlaceholder.class, TripleEncoderC.instance);
        config.registerEncoder(EncoderSlot55.class, GeoEncoder.INSTANCE);
        config.registerEncoder(EncoderSlot56.class, SchemaEncoder1.instance);
        config.registerEncoder(StringFormatter.class, FormEncoder.INSTANCE);
        config.registerEncoder(EncoderSlot57.class, TripleEncoderE.instance);
        config.registerEncoder(EncoderSlot58.class, ThreeTypeRegistryFour.INSTANCE);
        config.registerEncoder(ModuleClassLoader.class, MediaEncoder.INSTANCE);
        config.registerEncoder(ClassLoaderHolder.class, LinkEncoder.INSTANCE);
        config.registerEncoder(EncoderSlot59.class, SchemaEncoder14.instance);
        config.registerEncoder(RemoteModule.class, SchemaEncoder0.instance);
        config.registerEncoder(CursorHolder.class, SchemaEncoder6.instance);
        config.registerEncoder(EncoderSlot124.class, RegistrationEncoderAlpha.INSTANCE);
        config.registerEncoder(EncoderSlot60.class, RegistrationEncoderGolf.INSTANCE);
        config.registerEncoder(EncoderSlot61.class, SchemaEncoder12.instance);
        config.registerEncoder(LocalModule.class, SchemaEncoder18.instance);
        config.registerEncoder(CameraScheduler.class, BinaryEncoder.INSTANCE);
        config.registerEncoder(Message3.class, QuadEncoderA.instance);
        config.registerEncoder(EncoderSlot62.class, TripleEncoderG.instance);
        config.registerEncoder(EncoderSlot63.class, FiveFieldSchemaRegistrar.INSTANCE);
        config.registerEncoder(EncoderSlot64.class, ThreeTypeRegistryThree.INSTANCE);
        config.registerEncoder(EncoderSlot65.class, AudioEncoder.INSTANCE);
        config.registerEncoder(EncoderSlot66.class, TripleFieldSchemaRegistrar.INSTANCE);
        config.registerEncoder(EncoderSlot67.class, FourFieldSchemaRegistrar.INSTANCE);
        config.registerEncoder(EncoderSlot68.class, ThreeTypeRegistry.INSTANCE);
        config.registerEncoder(EncoderSlot69.class, FourTypeRegistry.INSTANCE);
        config.registerEncoder(EncoderSlot70.class, TwelveTypeRegistry.INSTANCE);
        config.registerEncoder(EncoderSlot71.class, BannerEncoder.INSTANCE);
        config.registerEncoder(EncoderSlot72.class, SchemaEncoder9.instance);
        config.registerEncoder(EncoderSlot73.class, SchemaEncoder3.instance);
        config.registerEncoder(EncoderSlot74.class, RegistrationEncoderIndia.INSTANCE);
        config.registerEncoder(EncoderSlot75.class, SevenTypeRegistry.INSTANCE);
        config.registerEncoder(EncoderSlot76.class, TripleFieldSchemaRegistrarF.INSTANCE);
        config.registerEncoder(EncoderSlot77.class, TwoTypeRegistryTwo.INSTANCE);
        config.registerEncoder(EncoderSlot78.class, PairEncoderA.instance);
        config.registerEncoder(ComponentFive.class, RegistrationEncoderLima.INSTANCE);
        config.registerEncoder(EncoderSlot79.class, SpanEncoder.INSTANCE);
        config.registerEncoder(EncoderSlot80.class, RegistrationEncoderFoxtrot.INSTANCE);
        config.registerEncoder(EncoderSlot81.class, FiveTypeRegistryTwo.INSTANCE);
        config.registerEncoder(EventRecord.class, RecordEncoder.instance);
        config.registerEncoder(EncoderSlot82.class, SingleFieldSchemaRegistrar.INSTANCE);
        config.registerEncoder(EncoderSlot83.class, ThrowingEncoderGroup1.INSTANCE);
        config.registerEncoder(EncoderSlot84.class, ResponseEncoder.INSTANCE);
        config.registerEncoder(EncoderSlot85.class, TripleEncoderH.instance);
        config.registerEncoder(EncoderSlot86.class, ThrowingEncoderGroup2.INSTANCE);
        config.registerEncoder(EncoderSlot87.class, NoteEncoder.INSTANCE);
        config.registerEncoder(EncoderSlot88.class, SchemaEncoder2.instance);
        config.registerEncoder(EncoderSlot89.class, HeaderEncoder.INSTANCE);
        config.registerEncoder(EncoderSlot90.class, SchemaEncoder8.instance);
        config.registerEncoder(EncoderSlot91.class, OfferEncoder.INSTANCE);
        config.registerEncoder(EncoderSlot92.class, IconEncoder.INSTANCE);
        config.registerEncoder(EncoderSlot93.class, SevenTypeRegistryThree.INSTANCE);
        config.registerEncoder(EncoderSlot94.class, SchemaEncoder17.instance);
        config.registerEncoder(EncoderSlot95.class, ThrowingEncoderGroup10.INSTANCE);
        config.registerEncoder(EncoderSlot96.class, ThrowingEncoderGroup5.INSTANCE);
        config.registerEncoder(EncoderSlot97.class, SchemaEncoder7.instance);
        config.registerEncoder(EncoderSlot98.class, DuoSchemaRegistrar.INSTANCE);
        config.registerEncoder(EncoderSlot99.class, QuadEncoderD.instance);
        config.registerEncoder(EncoderSlot100.class, QuadEncoderC.instance);
        config.registerEncoder(EncoderSlot101.class, ThrowingEncoderGroup14.INSTANCE);
        config.registerEncoder(EncoderSlot102.class, RegistrationEncoderJuliett.INSTANCE);
        config.registerEncoder(EncoderSlot103.class, RegistrationEncoderDelta.INSTANCE);
        config.registerEncoder(EncoderSlot104.class, ThrowingEncoderGroup6.INSTANCE);
        config.registerEncoder(ConfigHolder.class, ThrowingEncoderGroup11.INSTANCE);
        config.registerEncoder(EncoderSlot105.class, ErrorEncoder.INSTANCE);
        config.registerEncoder(EncoderSlot106.class, PairEncoderB.instance);
        config.registerEncoder(EncoderSlot107.class, OsEncoder.INSTANCE);
        config.registerEncoder(EncoderSlot108.class, ExceptionEncoder.INSTANCE);
        config.registerEncoder(EncoderSlot109.class, RegistrationEncoderMike.INSTANCE);
        config.registerEncoder(CodecEntry.class, LogEncoder.INSTANCE);
        config.registerEncoder(EncoderSlot110.class, KeyEncoder.INSTANCE);
        config.registerEncoder(EncoderSlot111.class, EventEncoder.INSTANCE);
        config.registerEncoder(EncoderSlot112.class, SchemaEncoder5.instance);
        config.registerEncoder(EncoderSlot113.class, SchemaEncoder11.instance);
        config.registerEncoder(EncoderSlot114.class, TwoTypeRegistry.INSTANCE);
        config.registerEncoder(EncoderSlot115.class, JsonEncoder.INSTANCE);
        config.registerEncoder(EncoderSlot116.class, ThreeTypeRegistryFive.INSTANCE);
        config.registerEncoder(EncoderSlot117.class, DeviceEncoder.INSTANCE);
        config.registerEncoder(Ycomponent.class, TripleEncoderB.instance);
        // Encoder here resolves to the class in this package, since no other Encoder type is
        // imported. It is registered like any other value class.
        config.registerEncoder(Encoder.class, QuadEncoderB.instance);
        config.registerEncoder(EncoderSlot118.class, ProcessEncoder.INSTANCE);
        config.registerEncoder(EncoderSlot119.class, RegistrationEncoderOscar.INSTANCE);
        config.registerEncoder(EncoderSlot120.class, SingleEncoderB.instance);
        config.registerEncoder(EncoderSlot121.class, PairSchemaRegistrar.INSTANCE);
        config.registerEncoder(EncoderSlot122.class, QuintEncoder.instance);
        config.registerEncoder(EntryHandler.class, ConfigEncoder.INSTANCE);
        // The last registration. Adding an encoder means adding another call in this method, which
        // also makes that encoder's class initialize during configure.
        config.registerEncoder(EncoderSlot123.class, FrameEncoder.INSTANCE);
    }
}
