package insets;

/** The insets builder of API 35; builds as the one of API 34 does. */
public class InsetsBuilder35 extends InsetsBuilder34 {
}
