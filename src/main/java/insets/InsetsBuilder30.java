package insets;

/** The insets builder of API 30; builds as the one of API 29 does. */
public class InsetsBuilder30 extends InsetsBuilder29 {
}
