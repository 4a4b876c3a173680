package insets;

/** The insets builder of API 31; builds as the one of API 30 does. */
public class InsetsBuilder31 extends InsetsBuilder30 {
}
