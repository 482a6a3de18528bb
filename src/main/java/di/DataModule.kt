package di

/**
 * Module of the data layer; the provider factories build its objects.
 */
class DataModule
