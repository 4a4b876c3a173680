package characteristics;

/** The companion of CharacteristicsWrapper. */
public final class CharacteristicsKeys {
    CharacteristicsKeys() {
    }
}
