/*
 * Maps named error cases to the integer codes returned by getErrorCode.
 */
package app.composer;

public enum ErrorCode {
    DUPLICATED_BINDING(10015),
    ACCESS_DENIED(2),
    USER_NOT_FOUND(2004);

    private final int errorCode;

    private ErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }
}
