package com.example.xporbs;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main mod entrypoint. Shared code for any environment (client/server/both).
 *
 * This mod adds an on-screen (HUD) display showing how many XP orbs are currently
 * nearby, with an approximate XP count. Toggle with the X key.
 */
public class XpOrbs implements ModInitializer {
  public static final String MOD_ID = "xporbs";
  public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

  @Override
  public void onInitialize() {
    // Only logs; all HUD behavior is registered on the client side.
    LOGGER.info("XpOrbs initialized.");
  }
}
