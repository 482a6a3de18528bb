package di

/**
 * Module of the app-wide objects; the provider factories build them.
 */
class AppModule
