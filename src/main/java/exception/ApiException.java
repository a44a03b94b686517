package exception;

/**
 * ApiException is an abstract class that represents an exception thrown in the SDK.The {@link InternalException}
 * and {@link StatusException} that are thrown during the processing of the SDK inherit this class.
 */
public abstract class ApiException extends Exception {

    public int code;

    public String detail;

    /**
     * Constructs a {@code ApiException} with the specified detail message.
     *
     * @param detail The detail message for this exception.
     * @param code The error code.
     */
    public ApiException(String detail, int code) {
        // Both fields are public and mutable, so the code and detail can change after
        // construction.
        this.code = code;
        this.detail = detail;
    }

    /**
     * Returns the error code of this ApiException object.
     *
     * @return The error code of this ApiException object.
     */
    public int getCode() {
        return this.code;
    }

    /**
     * Returns the detail message for this ApiException object.
     *
     * @return The detail message for this ApiException object.
     */
    public String getDetail() {
        return this.detail;
    }


    @Override
    public String getMessage() {
        // Both parts are printed even when detail is null, which shows as the text null.
        return " code: " + this.code + " message: " + this.detail;
    }
}
