/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package app.emperor.receive;

public interface ReceiveMessageDao {
}
