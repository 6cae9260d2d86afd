/*
 * Adds no members, so all of its behaviour comes from DocumentInteractor.
 */
package app.document

class StringFormatter : DocumentInteractor
