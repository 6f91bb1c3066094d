/*
 * A stateless function that builds a frame connection by calling create on the factory it is
 * given.
 */
package com.meta.maps.fancypins

internal object FancyPinOverlayViewEngineController :
    (FancyPinFrameConnectionFactory) -> FancyPinFrameConnection {
  override fun invoke(connectionFactory: FancyPinFrameConnectionFactory): FancyPinFrameConnection =
      connectionFactory.create()
}
