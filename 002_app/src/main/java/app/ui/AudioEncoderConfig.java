/*
 * Carries nine int settings for an audio encoder, including bit rate, PCM encoding, two dequeue
 * timeouts and a retry limit, and gives them value equality, hashing and a readable dump. The MIME
 * type is not a field. The constant audio/mp4a-latm string is mixed into the hash and printed by
 * toString, but plays no part in equals.
 */
package app.ui;

import java.util.Arrays;

public final class AudioEncoderConfig {
   public int lastSetting;
   public int bitRate;
   public int fourthSetting;
   public int thirdSetting;
   public int dequeueInputBufferTimeoutMs;
   public int endOfStreamDequeueOutputBufferTimeoutUs;
   public int maxTryAgainLaterRetries;
   public int pcmEncoding;
   public int secondSetting;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         AudioEncoderConfig config = (AudioEncoderConfig)other;
         return this.bitRate == config.bitRate
            && this.secondSetting == config.secondSetting
            && this.thirdSetting == config.thirdSetting
            && this.fourthSetting == config.fourthSetting
            && this.pcmEncoding == config.pcmEncoding
            && this.dequeueInputBufferTimeoutMs == config.dequeueInputBufferTimeoutMs
            && this.endOfStreamDequeueOutputBufferTimeoutUs == config.endOfStreamDequeueOutputBufferTimeoutUs
            && this.maxTryAgainLaterRetries == config.maxTryAgainLaterRetries
            && this.lastSetting == config.lastSetting;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Boxes the nine fields plus the constant MIME string for Arrays.hashCode. Because that
      // string never changes, configs that are equal under equals still hash alike.
      return Arrays.hashCode(new Object[]{Integer.valueOf(this.bitRate), Integer.valueOf(this.secondSetting),
            Integer.valueOf(this.thirdSetting), Integer.valueOf(this.fourthSetting), Integer.valueOf(this.pcmEncoding),
            Integer.valueOf(this.dequeueInputBufferTimeoutMs), Integer.valueOf(this.endOfStreamDequeueOutputBufferTimeoutUs),
            Integer.valueOf(this.maxTryAgainLaterRetries), Integer.valueOf(this.lastSetting), "audio/mp4a-latm"});
   }

   @Override
   public final String toString() {
      int encoding = this.pcmEncoding;
      String encodingName;
      // Names the PCM encoding. The values 2, 3 and 4 map to fixed names. Any other value, such as
      // 1, becomes a Wrong enum message built by FormatUtil.withNumber with that number.
      switch(encoding) {
         case 2:
            encodingName = "ENCODING_PCM_16BIT";
            break;
         case 3:
            encodingName = "ENCODING_PCM_8BIT";
            break;
         case 4:
            encodingName = "ENCODING_PCM_FLOAT";
            break;
         default:
            encodingName = FormatUtil.withNumber("Wrong enum ", encoding);
      }

      StringBuilder builder = BuilderUtil.startWith("AudioEncoderConfig{bitRate=");
      builder.append(this.bitRate);
      // Labels for the second, third, fourth and last settings come from shared string tables by
      // index. Each index decides the label printed before the value appended after it.
      builder.append(StringPool.get(69));
      builder.append(this.secondSetting);
      builder.append(StringPool.get(164));
      builder.append(this.thirdSetting);
      builder.append(SharedStringPool.get(719));
      builder.append(this.fourthSetting);
      builder.append(", pcmEncoding=");
      builder.append(encodingName);
      builder.append(", dequeueInputBufferTimeoutMs=");
      builder.append(this.dequeueInputBufferTimeoutMs);
      builder.append(", endOfStreamDequeueOutputBufferTimeoutUs=");
      builder.append(this.endOfStreamDequeueOutputBufferTimeoutUs);
      builder.append(", maxTryAgainLaterRetries=");
      builder.append(this.maxTryAgainLaterRetries);
      builder.append(StringTable.get(385));
      builder.append(this.lastSetting);
      builder.append(", audioMimeType=");
      builder.append("audio/mp4a-latm");
      // Appends the closing brace and returns the built text.
      return TextUtil.appendAndBuild(builder, '}');
   }
}
