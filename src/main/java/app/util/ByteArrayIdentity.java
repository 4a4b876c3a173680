/*
 * Serves two roles for the Firebase encoding and data transport libraries. As a Transformer it
 * passes a payload on as a byte array unchanged, and as a Configurator it fills an EncoderConfig
 * with one ObjectEncoder per payload class. The kind field is fixed at construction and is read
 * only by apply, where every value leads to the same cast. The identity instance uses kind 1 and
 * is built when the class initializes, while getInstance lazily sets defaultInstance to a kind 0
 * instance. configure reads no instance state, so any instance registers the same 200 encoders in
 * the same order.
 */
package app.util;

import app.connection.Preconditions;
import com.apkhardener.SG;

import com.google.android.datatransport.Transformer;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

// @formatter:off
public final class ByteArrayIdentity implements Transformer, Configurator {

  /**
   * Starts null, and within this class only getInstance assigns it. Because getInstance returns
   * nothing, callers read this field after calling it to get the kind 0 instance.
   */
  public static ByteArrayIdentity defaultInstance;
  /**
   * Created once during class initialization with kind 1, so it exists before any static method of
   * this class can run.
   */
  public static final ByteArrayIdentity identity;

  static {
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }

    // Runs inside the static initializer, which the JVM runs once per class loader before first
    // use, so no lock is needed to build this instance.
    identity = new ByteArrayIdentity(1);
  }

  /**
   * Selects a branch in apply. Kind 2 and every other value take branches with the same cast, so
   * the returned value does not depend on it.
   */
  public final int kind;

  /**
   * Accepts any int. No range is checked, and the value cannot change afterwards because the field
   * is final.
   */
  public ByteArrayIdentity(int kind) {
    this.kind = kind;
  }

  /**
   * The check and the creation both happen under the ByteArrayIdentity class monitor, so two
   * threads calling at the same moment create at most one instance here. Once the field is set,
   * later calls find it non-null and do nothing.
   */
  public static void getInstance() {
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }

    synchronized (ByteArrayIdentity.class) {
      if (defaultInstance == null) {
        defaultInstance = new ByteArrayIdentity(0);
      }
    }
  }

  @Override
  public Object apply(Object input) {
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }

    switch (kind) {
      case 2:
        return (byte[]) input;
      default:
        return (byte[]) input;
    }
  }

  @Override
  public void configure(EncoderConfig configurator) {
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }

    // This is the only entry read through a lowercase instance field. It is still a static field
    // read, so ReportEncoder is initialized here if it has not been already.
    configurator.registerEncoder(SessionReport.class, ReportEncoder.instance);
    configurator.registerEncoder(ComponentOne.class, LogEventEncoder.INSTANCE);
    configurator.registerEncoder(SessionRecord.class, EncoderG52.INSTANCE);
    configurator.registerEncoder(PayloadQb.class, EncoderI52.INSTANCE);
    configurator.registerEncoder(Descriptor.class, ImageInfoEncoder.INSTANCE);
    // Reading QuadEntryEncoder.INSTANCE waits until that class's static block has finished
    // building its four Message3 tag descriptors, numbered 1 to 4. The encoder registered here
    // throws on every encode call it receives.
    configurator.registerEncoder(PayloadPb.class, QuadEntryEncoder.INSTANCE);
    configurator.registerEncoder(DeviceCheck.class, ModelOptionsEncoder.INSTANCE);
    configurator.registerEncoder(PayloadBa.class, DataEncoder3.INSTANCE);
    configurator.registerEncoder(SuspendingListRunner.class, RegistryEncoder4.INSTANCE);
    // DualEntryEncoderB builds tag descriptors 1 and 2 during its initialization. Like the other
    // entry encoders in this package, its encode always throws.
    configurator.registerEncoder(PayloadJe.class, DualEntryEncoderB.INSTANCE);
    configurator.registerEncoder(PayloadAa.class, EncoderX32.INSTANCE);
    configurator.registerEncoder(DependencyResolver.class, EncoderW32.INSTANCE);
    configurator.registerEncoder(PayloadVc.class, SixFieldEncoder.INSTANCE);
    configurator.registerEncoder(PayloadRf.class, EncoderN42.INSTANCE);
    configurator.registerEncoder(PayloadQa.class, EncoderQ4.INSTANCE);
    configurator.registerEncoder(events.EventSource.class, EncoderM42.INSTANCE);
    configurator.registerEncoder(PayloadWc.class, EncoderU62.INSTANCE);
    configurator.registerEncoder(PayloadGe.class, EncoderG8.INSTANCE);
    configurator.registerEncoder(PayloadHe.class, ProtoEncoder345.INSTANCE);
    configurator.registerEncoder(PayloadFe.class, ProtoEncoder82.INSTANCE);
    configurator.registerEncoder(CameraErrorMapper.class, EncoderP52.INSTANCE);
    configurator.registerEncoder(PayloadQf.class, EncoderG32.INSTANCE);
    configurator.registerEncoder(IndexFormatter.class, EncoderR52.INSTANCE);
    configurator.registerEncoder(ResultUnwrapper.class, EncoderC72.INSTANCE);
    configurator.registerEncoder(SyncHooks.class, ProtoEncoder72.INSTANCE);
    configurator.registerEncoder(ImageWriterFactory.class, ProtoEncoder7.INSTANCE);
    configurator.registerEncoder(SuspendRunner.class, EncoderTypeF.INSTANCE);
    configurator.registerEncoder(PayloadQd.class, ProtoSchemaG.INSTANCE);
    configurator.registerEncoder(ThrowableWrapper.class, EncoderP7.INSTANCE);
    configurator.registerEncoder(IndexChecker.class, EncoderR7.INSTANCE);
    configurator.registerEncoder(PermissionUtils.class, EncoderQ7.INSTANCE);
    configurator.registerEncoder(records.PayloadG.class, EncoderO52.INSTANCE);
    configurator.registerEncoder(PayloadUd.class, EncoderS7.INSTANCE);
    configurator.registerEncoder(PayloadVd.class, FiveFieldEncoderB.INSTANCE);
    configurator.registerEncoder(model.MapUtils.class, RegistryEncoder7.INSTANCE);
    configurator.registerEncoder(model.PayloadX.class, EncoderV7.INSTANCE);
    configurator.registerEncoder(PayloadZd.class, DataEncoder7.INSTANCE);
    configurator.registerEncoder(PayloadYd.class, ModelSourceEncoder.INSTANCE);
    configurator.registerEncoder(PayloadPd.class, FrameEncoder.INSTANCE);
    configurator.registerEncoder(CameraCapabilities2.class, ModelStatusEncoder.INSTANCE);
    configurator.registerEncoder(Logger2.class, EncoderM7.INSTANCE);
    configurator.registerEncoder(PayloadMd.class, EncoderL7.INSTANCE);
    configurator.registerEncoder(PayloadOd.class, EncoderN7.INSTANCE);
    configurator.registerEncoder(PayloadIe.class, EncoderI8.INSTANCE);
    configurator.registerEncoder(PayloadCf.class, ProtoEncoder92.INSTANCE);
    configurator.registerEncoder(FutureUtil.class, EncoderL32.INSTANCE);
    // DoubleEntryEncoder is bound to PayloadM9 here. Reading its INSTANCE runs a static block that
    // builds two Message3 tag descriptors, and its encode throws for any value.
    configurator.registerEncoder(PayloadM9.class, DoubleEntryEncoder.INSTANCE);
    configurator.registerEncoder(PayloadL9.class, EncoderI3.INSTANCE);
    configurator.registerEncoder(PayloadN9.class, StatusEncoder.INSTANCE);
    configurator.registerEncoder(PayloadQ9.class, EncoderN32.INSTANCE);
    configurator.registerEncoder(PayloadP9.class, EncoderM32.INSTANCE);
    configurator.registerEncoder(PayloadR9.class, ProtoSchemaC.INSTANCE);
    configurator.registerEncoder(BooleanCallback.class, EncoderP32.INSTANCE);
    configurator.registerEncoder(HostMatcher.class, EncoderQ32.INSTANCE);
    configurator.registerEncoder(AppMetadataReader.class, EncoderR32.INSTANCE);
    configurator.registerEncoder(PayloadV9.class, ProtoEncoderD.INSTANCE);
    configurator.registerEncoder(PayloadL12.class, EncoderC32.INSTANCE);
    configurator.registerEncoder(Preconditions.class, ProtoEncoder3.INSTANCE);
    configurator.registerEncoder(PayloadM12.class, EncoderTypeB.INSTANCE);
    configurator.registerEncoder(PayloadWa.class, EncoderX42.INSTANCE);
    configurator.registerEncoder(PayloadEa.class, EncoderA42.INSTANCE);
    configurator.registerEncoder(PayloadC02.class, EncoderQ12.INSTANCE);
    configurator.registerEncoder(PayloadB02.class, EncoderR12.INSTANCE);
    configurator.registerEncoder(PayloadNa.class, ProfileEncoder.INSTANCE);
    // This key is written with its full package name because that class is not among the imports
    // of this file.
    configurator.registerEncoder(androidx.datastore.preferences.protobuf.p1.class, ProtoEncoderB.INSTANCE);
    configurator.registerEncoder(Utf8Utils.class, FiveFieldEncoder.INSTANCE);
    configurator.registerEncoder(PayloadP02.class, ProtoEncoder2.INSTANCE);
    configurator.registerEncoder(PayloadO02.class, ProtoEncoder22.INSTANCE);
    configurator.registerEncoder(ArrayCapacity.class, RegistryEncoder1.INSTANCE);
    configurator.registerEncoder(PayloadE02.class, RegistryEncoder9.INSTANCE);
    configurator.registerEncoder(CoroutineUtilsKt.class, ConfigEncoder.INSTANCE);
    configurator.registerEncoder(DebugLogger.class, EncoderL22.INSTANCE);
    configurator.registerEncoder(CameraSessionHelper.class, ProtoSchemaB.INSTANCE);
    configurator.registerEncoder(PayloadX02.class, EncoderP22.INSTANCE);
    configurator.registerEncoder(FlashModeResolver.class, EncoderA32.INSTANCE);
    // MainThreads.class serves only as a lookup key. Naming it here runs none of its code,
    // including its main-thread checks.
    configurator.registerEncoder(MainThreads.class, EncoderB32.INSTANCE);
    configurator.registerEncoder(PayloadA12.class, EncoderQ22.INSTANCE);
    configurator.registerEncoder(FontProvider.class, EncoderR22.INSTANCE);
    configurator.registerEncoder(PayloadC1.class, ProtoEncoderC.INSTANCE);
    configurator.registerEncoder(BundleReader.class, FourFieldEncoder.INSTANCE);
    configurator.registerEncoder(PayloadLf.class, EncoderM8.INSTANCE);
    configurator.registerEncoder(PayloadDf.class, EncoderB42.INSTANCE);
    configurator.registerEncoder(PayloadHf.class, EncoderN5.INSTANCE);
    configurator.registerEncoder(PayloadGf.class, EncoderM52.INSTANCE);
    configurator.registerEncoder(PayloadEf.class, EncoderO42.INSTANCE);
    configurator.registerEncoder(PayloadKf.class, EncoderL8.INSTANCE);
    configurator.registerEncoder(PayloadJf.class, EncoderK8.INSTANCE);
    configurator.registerEncoder(PayloadMf.class, EncoderN8.INSTANCE);
    configurator.registerEncoder(PayloadFf.class, EncoderV42.INSTANCE);
    configurator.registerEncoder(PayloadPf.class, EncoderH9.INSTANCE);
    configurator.registerEncoder(PayloadOf.class, EncoderI9.INSTANCE);
    configurator.registerEncoder(PayloadNf.class, EncoderG9.INSTANCE);
    configurator.registerEncoder(PayloadLe.class, EncoderP8.INSTANCE);
    configurator.registerEncoder(PayloadVa.class, EncoderW4.INSTANCE);
    configurator.registerEncoder(PayloadAb.class, EncoderA52.INSTANCE);
    configurator.registerEncoder(TrackSizeReader.class, EncoderH32.INSTANCE);
    configurator.registerEncoder(CameraCapabilities.class, EncoderR42.INSTANCE);
    configurator.registerEncoder(PayloadXa.class, EncoderY42.INSTANCE);
    configurator.registerEncoder(ImageConverter.class, EncoderL42.INSTANCE);
    configurator.registerEncoder(PayloadGa.class, EncoderTypeC.INSTANCE);
    configurator.registerEncoder(DeviceQuirks.class, ProtoEncoder4.INSTANCE);
    configurator.registerEncoder(DeviceChecks.class, EncoderC42.INSTANCE);
    configurator.registerEncoder(PayloadIa.class, ProtoEncoder42.INSTANCE);
    configurator.registerEncoder(EnumLookup.class, EncoderL52.INSTANCE);
    configurator.registerEncoder(ParcelWriter.class, EncoderK52.INSTANCE);
    configurator.registerEncoder(PayloadA02.class, ProtoSchemaA.INSTANCE);
    configurator.registerEncoder(PayloadZe.class, EncoderC9.INSTANCE);
    configurator.registerEncoder(PayloadBf.class, ProtoEncoder9.INSTANCE);
    configurator.registerEncoder(PayloadAf.class, EncoderTypeH.INSTANCE);
    // ExifBitmapRotator is an abstract class. Its Class object is used here purely as a key, and
    // nothing in it is called by this registration.
    configurator.registerEncoder(ExifBitmapRotator.class, ProtoEncoder32.INSTANCE);
    configurator.registerEncoder(AbstractServiceLocator.class, RegistryEncoder11.INSTANCE);
    configurator.registerEncoder(PayloadX9.class, EncoderU32.INSTANCE);
    configurator.registerEncoder(PayloadW9.class, FourFieldEncoderB.INSTANCE);
    configurator.registerEncoder(PigeonClientCertSetup.class, EncoderP62.INSTANCE);
    configurator.registerEncoder(FlutterAssetManagerApi.class, ProtoEncoderG.INSTANCE);
    configurator.registerEncoder(PigeonCookieManagerSetup.class, EncoderQ62.INSTANCE);
    configurator.registerEncoder(PayloadN02.class, EncoderC22.INSTANCE);
    configurator.registerEncoder(PayloadM02.class, EncoderTypeA.INSTANCE);
    configurator.registerEncoder(SslCertificateDNameSetup.class, EncoderV62.INSTANCE);
    configurator.registerEncoder(PayloadAd.class, DataEncoder6.INSTANCE);
    configurator.registerEncoder(ScrollViewSetup.class, EncoderW62.INSTANCE);
    configurator.registerEncoder(PayloadZc.class, EncoderX62.INSTANCE);
    configurator.registerEncoder(PayloadR02.class, EncoderG22.INSTANCE);
    configurator.registerEncoder(PayloadQ02.class, ProtoEncoder43.INSTANCE);
    configurator.registerEncoder(PayloadQe.class, EncoderU8.INSTANCE);
    configurator.registerEncoder(PayloadPe.class, SingleFieldEncoder.INSTANCE);
    configurator.registerEncoder(PayloadXe.class, EncoderA9.INSTANCE);
    configurator.registerEncoder(PayloadYe.class, EncoderB9.INSTANCE);
    configurator.registerEncoder(PayloadId.class, EncoderG7.INSTANCE);
    // SingleEntryEncoder builds a single tag descriptor, numbered 1, when it initializes. Any
    // value handed to its encode results in a thrown error.
    configurator.registerEncoder(CameraInfoFactory.class, SingleEntryEncoder.INSTANCE);
    configurator.registerEncoder(FutureAwaiter.class, EncoderH7.INSTANCE);
    configurator.registerEncoder(NullChecks.class, EncoderI7.INSTANCE);
    configurator.registerEncoder(FlagDescriber.class, EncoderT42.INSTANCE);
    configurator.registerEncoder(PayloadW02.class, EncoderM22.INSTANCE);
    configurator.registerEncoder(PolicyComposer.class, EncoderN22.INSTANCE);
    configurator.registerEncoder(PayloadSa.class, ProtoEncoderE.INSTANCE);
    configurator.registerEncoder(PayloadPa.class, EncoderP42.INSTANCE);
    configurator.registerEncoder(PayloadBd.class, EncoderZ62.INSTANCE);
    configurator.registerEncoder(ChannelKt.class, EncoderB72.INSTANCE);
    configurator.registerEncoder(DisplayUtils.class, EncoderA7.INSTANCE);
    configurator.registerEncoder(AttributeParser.class, EncoderI22.INSTANCE);
    // TripleEntryEncoder initializes with three descriptors numbered 1, 2 and 3. This key is
    // package-qualified rather than imported.
    configurator.registerEncoder(data.PayloadA.class, TripleEntryEncoder.INSTANCE);
    configurator.registerEncoder(ClassFactory.class, ProtoEncoder62.INSTANCE);
    configurator.registerEncoder(CameraMetadataDumper.class, EncoderG62.INSTANCE);
    configurator.registerEncoder(BooleanCheckRunner.class, ProtoEncoder7B.INSTANCE);
    // HashMix.class is only a key here. Its mixing function is not invoked by registering it.
    configurator.registerEncoder(HashMix.class, DataEncoder1.INSTANCE);
    configurator.registerEncoder(PayloadI02.class, ModelEventEncoder.INSTANCE);
    configurator.registerEncoder(SecureStorageMigrator.class, EncoderC62.INSTANCE);
    configurator.registerEncoder(RadixCheck.class, EncoderTypeE.INSTANCE);
    configurator.registerEncoder(TextAppender.class, ProtoEncoder6.INSTANCE);
    configurator.registerEncoder(IndexChecks.class, EncoderW12.INSTANCE);
    configurator.registerEncoder(PayloadG02.class, EncoderX12.INSTANCE);
    configurator.registerEncoder(PayloadLc.class, EncoderI6.INSTANCE);
    // DualEntryEncoder builds descriptors 1 and 2, the same way DualEntryEncoderB does above, and
    // it is a separate class with its own instance.
    configurator.registerEncoder(PayloadMc.class, DualEntryEncoder.INSTANCE);
    configurator.registerEncoder(PayloadNc.class, LogEncoder.INSTANCE);
    configurator.registerEncoder(PermissionQuery.class, EncoderL62.INSTANCE);
    configurator.registerEncoder(IndexChecks2.class, EncoderA22.INSTANCE);
    configurator.registerEncoder(ComparableUtils.class, EncoderB22.INSTANCE);
    configurator.registerEncoder(PayloadNe.class, EncoderQ8.INSTANCE);
    configurator.registerEncoder(PayloadMe.class, ProtoEncoderA.INSTANCE);
    configurator.registerEncoder(PayloadBb.class, EncoderB52.INSTANCE);
    configurator.registerEncoder(PayloadDb.class, EncoderTypeD.INSTANCE);
    configurator.registerEncoder(PayloadCb.class, EncoderC52.INSTANCE);
    configurator.registerEncoder(RangeUtils.class, ProtoEncoder5.INSTANCE);
    configurator.registerEncoder(PayloadAe.class, EncoderA8.INSTANCE);
    configurator.registerEncoder(PayloadBe.class, EncoderB8.INSTANCE);
    configurator.registerEncoder(PayloadG12.class, EncoderW22.INSTANCE);
    configurator.registerEncoder(HandlerFactory.class, EncoderX22.INSTANCE);
    configurator.registerEncoder(PayloadRe.class, EncoderV8.INSTANCE);
    configurator.registerEncoder(PayloadWd.class, EncoderW7.INSTANCE);
    configurator.registerEncoder(PayloadXd.class, EncoderX7.INSTANCE);
    configurator.registerEncoder(PayloadE12.class, EncoderU2.INSTANCE);
    configurator.registerEncoder(PayloadD12.class, EncoderV22.INSTANCE);
    configurator.registerEncoder(PayloadOe.class, EncoderS8.INSTANCE);
    configurator.registerEncoder(PrefsMigrator.class, ElevenFieldEncoder.INSTANCE);
    configurator.registerEncoder(FontTableReader.class, EncoderB6.INSTANCE);
    configurator.registerEncoder(PayloadAc.class, EncoderY52.INSTANCE);
    configurator.registerEncoder(PayloadZb.class, EncoderX52.INSTANCE);
    configurator.registerEncoder(PayloadBc.class, EncoderZ52.INSTANCE);
    configurator.registerEncoder(ResultCallback.class, EncoderA62.INSTANCE);
    configurator.registerEncoder(PayloadYb.class, EncoderW52.INSTANCE);
    configurator.registerEncoder(PayloadVb.class, EncoderS52.INSTANCE);
    configurator.registerEncoder(PayloadXb.class, EncoderV52.INSTANCE);
    configurator.registerEncoder(PayloadWb.class, EncoderU52.INSTANCE);
    configurator.registerEncoder(PayloadQc.class, EncoderN62.INSTANCE);
    configurator.registerEncoder(PayloadLa.class, EncoderI42.INSTANCE);
    configurator.registerEncoder(PayloadPc.class, EncoderM62.INSTANCE);
    configurator.registerEncoder(DisplayListenerAccess.class, EncoderO6.INSTANCE);
    configurator.registerEncoder(ModelMatcher.class, ProtoEncoder73.INSTANCE);
    // FourteenEntryEncoder has the largest static block in this package, building descriptors 1
    // through 14. It is initialized here on first read if that has not happened yet.
    configurator.registerEncoder(PayloadMa.class, FourteenEntryEncoder.INSTANCE);
    configurator.registerEncoder(PayloadKe.class, EncoderO8.INSTANCE);
    configurator.registerEncoder(PayloadCe.class, EncoderC8.INSTANCE);
    configurator.registerEncoder(PayloadUe.class, EncoderY8.INSTANCE);
    configurator.registerEncoder(PayloadEe.class, ProtoEncoder8.INSTANCE);
    configurator.registerEncoder(PayloadDe.class, EncoderTypeG.INSTANCE);
    configurator.registerEncoder(PayloadSe.class, EncoderW8.INSTANCE);
    configurator.registerEncoder(PayloadI12.class, EncoderY22.INSTANCE);
    configurator.registerEncoder(PayloadH12.class, EncoderZ22.INSTANCE);
    configurator.registerEncoder(PayloadTe.class, EncoderX8.INSTANCE);
    // This is the last of the 200 entries. configure returns nothing, so the caller keeps working
    // with the EncoderConfig it passed in.
    configurator.registerEncoder(EmulatorDetector.class, EncoderG42.INSTANCE);
  }
}
// @formatter:on
