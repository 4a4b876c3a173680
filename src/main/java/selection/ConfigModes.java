package selection;

/** The feature-group mode of a use case: image analysis cannot be part of a feature group. */
public final class ConfigModes {
    private ConfigModes() {
    }

    public static ConfigMode modeOf(usecase.CameraCapabilityInfo useCase) {
        return useCase.getCaptureType() == camera.CaptureType.IMAGE_ANALYSIS ? ConfigMode.UNDEFINED : ConfigMode.DEFINED;
    }
}
