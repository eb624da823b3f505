/*
 * Empty response type for calls whose body carries no fields.
 */
package co.wellelix.android.api.response

class ApiEmpty
