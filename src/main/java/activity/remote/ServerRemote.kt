/*
 * Implements the token source with the value of the service's signup URL response.
 */
package activity.remote

import activity2.TokenSource

class ServerRemote(private val activityService: ActivityService) : TokenSource {
    override suspend fun getUserToken(): String =
        activityService.getUserToken().value
}
