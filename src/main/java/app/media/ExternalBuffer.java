/*
 * Empty class with no members beyond its default constructor.
 */
package app.media;

public class ExternalBuffer {}
