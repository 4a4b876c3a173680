package insets;

/** The insets builder of API 34; builds as the one of API 31 does. */
public class InsetsBuilder34 extends InsetsBuilder31 {
}
