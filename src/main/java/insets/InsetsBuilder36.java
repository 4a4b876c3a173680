package insets;

/** The insets builder of API 36; builds as the one of API 35 does. */
public class InsetsBuilder36 extends InsetsBuilder35 {
}
