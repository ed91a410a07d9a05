/*
 * Concrete ApiClient subtype that adds no members and inherits all its behaviour from ApiClient.
 */
package api.signin;

import api.ApiClient;

public class ClientImpl extends ApiClient {
}
