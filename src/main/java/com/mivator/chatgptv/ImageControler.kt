/*
 * Declares a class with no members, so it carries no state or behavior.
 */
package com.mivator.chatgptv

class ImageControler {

}
