/*
 * Callback interface with success and failure notices that take no arguments and carry no result
 * or error.
 */
package listener;

public interface ResultListener {

    void onSuccess();

    void onFailure();
}
