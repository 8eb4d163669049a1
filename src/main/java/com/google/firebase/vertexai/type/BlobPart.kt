/*
 * Pairs a MIME type with raw bytes as one Part, keeping the array it is given.
 */
package com.google.firebase.vertexai.type

class BlobPart(val mimeType: String, val blob: ByteArray) : Part
