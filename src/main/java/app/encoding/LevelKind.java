package app.encoding;

/** Source of a logged input image (MetricLogger maps source codes 1 to 4 to it). */
public enum LevelKind {
    LEVEL_OTHER,
    LEVEL_1,
    LEVEL_2,
    LEVEL_3,
    LEVEL_4
}
