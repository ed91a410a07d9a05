// Stand-in for drake Net: a converter for servers that wrap their answer in an envelope, naming the code
// that means success and the keys of the code and of the message.
package com.drake.net.convert

/**
 * Unlike Net's, this stub leaves onConvert to subclasses.
 */
abstract class JSONConvert(
    val success: String = "0",
    val code: String = "code",
    val message: String = "msg",
) : NetConverter
