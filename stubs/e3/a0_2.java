// Stand-in for the Facebook SDK's LoggingBehavior.
package e3;

public enum a0_2 {
    DEVELOPER_ERRORS
}
