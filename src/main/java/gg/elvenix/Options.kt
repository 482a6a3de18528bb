package gg.elvenix

import gg.elvenix.builder.ElveNixExtensions
import gg.elvenix.builder.ElveNixParams
import gg.elvenix.builder.ElveNixUserProfile

/**
 * Options object to send during initialization, it contains default values
 *
 * @property userId a string that can be used to uniquely identify a user. this is an optional parameter.
 * @property applicationProcessName The process name of the application
 * @property params this object holds a set of optional parameters to pass data about the user.
 * @property userProfile a set of parameters to pass information about the user.
 * @property extensions Extensions are used to pass additional values
 */
class Options(
    private var userId: String = "",
    private var applicationProcessName: String = "",
    private var params: ElveNixParams? = null,
    private var userProfile: ElveNixUserProfile? = null,
    private var extensions: ElveNixExtensions? = null,
    ){

    /**
     * Use this method to set the user id
     *
     * @param userId a string that can be used to uniquely identify a user. this is an optional parameter.
     */
    fun setUserId(userId:String) : Options{
        // Each setter mutates this object and returns it for chaining; ElveNix keeps the same
        // reference, so changes after initialize are seen there.
        this.userId = userId
        return this
    }

    /**
     * DO NOT USE IT LESS THAN YOU KNOW WHAT YOU'RE DOING
     * use this method to set if applicationProcessName if it is needed
     *
     * @param applicationProcessName The process name of the application
     */
    fun setApplicationProcessName(applicationProcessName:String) : Options {
        this.applicationProcessName = applicationProcessName
        return this
    }

    /**
     * Use this method to set params object if it is needed
     *
     * @param params
     */
    fun setParams(params:ElveNixParams) : Options {
        this.params = params
        return this
    }

    /**
     * Use this method to set user profile details
     *
     * @param userProfile ElveNixUserProfile object containing user details
     */
    fun setUserProfile(userProfile: ElveNixUserProfile) : Options {
        this.userProfile = userProfile
        return this
    }

    /**
     * Use this method to set extensions
     *
     * @param extensions ElveNixExtensions object containing extension details
     */
    fun setExtensions(extensions: ElveNixExtensions) : Options {
        this.extensions = extensions
        return this
    }

    /**
     * Empty string when no user id was set.
     */
    internal  fun getUserId() = this.userId


    override fun toString(): String {
        // Includes the user id, and this text is written to the debug log during initialize.
        return "Options userId : $userId, applicationProcessName : $applicationProcessName, params : $params, userProfile : $userProfile, extensions : $extensions"
    }
}
