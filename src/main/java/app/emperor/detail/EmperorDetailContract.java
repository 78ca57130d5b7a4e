/*
 * Declares an interface with no members, so implementing it adds no obligations.
 */
package app.emperor.detail;

public interface EmperorDetailContract {
}
