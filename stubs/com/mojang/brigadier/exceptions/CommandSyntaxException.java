// Stand-in for brigadier's CommandSyntaxException: bad input, with where it was found in the message.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) { super(message); }
}
