package com.fenbemex.inovel.common.command;

import java.io.Serializable;

/**
 * A message sent over the app's RxBus; commands may also travel inside Intents.
 */
public interface BaseCommand extends Serializable {
}
