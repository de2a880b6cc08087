package com.fenbetra.graidup.network;

/**
 * The envelope of every web-service reply: status is "true" on success, message is the service's
 * text, code its status number and result the payload.
 */
public class BaseResponseModel<T> {
    private String status;
    private String message;
    private int code;
    private T result;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public T getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "BaseResponseModel{status=" + status + ", message=" + message + ", code=" + code
                + ", result=" + result + "}";
    }
}
