/*
 * Segments the main subject of an image in two stages. A scene bbox detector first finds a salient
 * rectangle, and that rectangle is then given as a box prompt to a first-frame EdgeTAM model run
 * with ExecuTorch. predict drives the flow and turns the mask into the requested output types.
 * segment scales the image to 1024x1024 and turns the frame output into a binary mask,
 * predictFirstFrame builds the four input tensors and runs the module, and maskOutput resizes and
 * thresholds the mask. The EdgeTamState behind edgeTamModel keeps the loaded module and reusable
 * pixel and float buffers across calls.
 */
package app.ui

import android.graphics.Bitmap
import com.facebook.jni.CppException
import org.pytorch.executorch.EValue
import org.pytorch.executorch.Module
import org.pytorch.executorch.Tensor

class EdgeTamProcessor : DetectorProcessor, AbstractProcessor() {
  /**
   * Resolved and cast to EdgeTamState on each use, so its value must be an EdgeTamState.
   */
  lateinit var edgeTamModel: LazyValue3
  /**
   * Its value must be a DetectorProcessor that supports the SALIENT_BBOX request type.
   */
  lateinit var sceneBboxPredictor: LazyValue3

  @JvmField var listener: EmWrapper? = null

  /**
   * True only when the bbox predictor is ready, the EdgeTAM state has a model path and reports
   * loaded, and the base processor is ready.
   */
  override fun isReady(): Boolean =
    (sceneBboxPredictor.value as DetectorProcessor).isReady() &&
            (edgeTamModel.value as EdgeTamState).modelPath != null &&
            (edgeTamModel.value as EdgeTamState).isLoaded() &&
            isProcessorReady()

  override fun close() {
    (sceneBboxPredictor.value as DetectorProcessor).close()
    // The EdgeTAM state is released only after the bbox predictor has been closed.
    EdgeTamState.release(edgeTamModel.value as EdgeTamState)
  }

  override fun predict(request: Request3, inputs: List<Input>): InferenceResult {
    // Returns an error result instead of throwing when any model is not ready.
    if (!isReady()) return ErrorResponses(ErrorMessage("Models are not ready"))

    // inputs[0] must be a BitmapInput, otherwise the cast throws.
    val bitmap = (inputs[0] as BitmapInput).bitmap
    val imgWidth = bitmap.width
    val imgHeight = bitmap.height

    // Automatically predict segmentation on scene bbox then feed that result to the segmentation model as a prompt
    val bboxRes = (sceneBboxPredictor.value as DetectorProcessor).predict(
        Request3.of("SALIENT_BBOX"), listOf(BitmapInput(bitmap))
    )

    // rect stays null when the detector returns an error or an output with no results; otherwise
    // the first result must be an OutputRect.
    val rect = if (bboxRes is ErrorResponses) {
      null
    } else {
      (bboxRes as Output).results.firstOrNull()?.let {
        (it as OutputRect).rect
      }
    }
    // Without a box there is no prompt, so segmentation is skipped.
    if (rect == null) return ErrorResponses(ErrorMessage("SceneX bbox detection failed"))

    val state = edgeTamModel.value as EdgeTamState
    // Only the raw mask is requested here, so every caller output type below can be built from a
    // single float array.
    val outputs = segment(
        state,
        InputRect.toInputs(bitmap, rect),
        Request3.of("EDGE_TAM_RAW_OUTPUT"),
    )

    val message = when (outputs) {
      is Output -> {
        val results = outputs.results
        // An Output with no results becomes an error message rather than an empty Output.
        if (results.isEmpty()) {
          "EdgeTAM segmentation result empty"
        } else {
          // The first FloatArrayResult is used, wherever it sits in the list.
          val rawOutput = (results.find { it is FloatArrayResult } as FloatArrayResult?)?.data
          if (rawOutput != null) {
            val outputResults = ArrayList<ResultItem>()
            // Items follow the order of request.outputTypes, a repeated type adds a repeated item,
            // and unknown types add nothing.
            for (r in request.outputTypes) {
              when (r) {
                "CUTOUT_BITMAP" -> outputResults.add(
                    BitmapResult("EdgeTAM", MaskCutter.cut(bitmap, rawOutput))
                )

                "RAW_OUTPUT" -> outputResults.add(
                    FloatArrayResult("EdgeTAM", rawOutput)
                )

                "MASK_BITMAP" -> outputResults.add(
                    BitmapResult(
                        "EdgeTAM",
                        PoseTensorConverter.createMaskBitmap(rawOutput, imgWidth, imgHeight)
                    )
                )

                "BOUNDING_BOX" -> outputResults.add(
                    OutputRect(rect, "EdgeTAM")
                )

                else -> continue
              }
            }
            // This early return is the only success path; every other branch falls through to the
            // error below.
            return Output(outputResults)
          }
          "EdgeTAM no bitmap was found"
        }
      }

      is ErrorResponses -> "EdgeTAM segmentation failed"
      else -> throw NoWhenBranchMatchedException()
    }
    // message holds whichever failure text the when above picked.
    return ErrorResponses(ErrorMessage(message))
  }

  private fun segment(
      state: EdgeTamState,
      boxes: List<Input>,
      segmentationRequest: Request3,
  ): InferenceResult {
    // Every exit closes this section: success and error with the traceId set in each branch, and a
    // thrown exception with its own id before rethrowing.
    Tracer.beginSection("EdgeTAMProcessor.predict", 1762195661)
    val result: InferenceResult
    val traceId: Int
    try {
      val original = (boxes[0] as BitmapInput).bitmap
      var scaled = original
      val width = original.width
      val height = original.height
      // Only non-square or non-1024 images are scaled, and aspect ratio is not kept; a 2000x1500
      // image is stretched to 1024x1024.
      if (width != 1024 || height != 1024) {
        BitmapValidator.validate(scaled)
        scaled = Bitmap.createScaledBitmap(scaled, 1024, 1024, true)!!
      }
      val tag = StringPool.get(574)

      // Run first frame prediction
      val outputsFirstFrame = predictFirstFrame(state, scaled, boxes, width, height, tag)
      // An ErrorResponses from the model is passed on unchanged.
      when (outputsFirstFrame) {
        is Output -> {
          val frame = outputsFirstFrame.results.find { it is FrameResult } as FrameResult?
          if (frame != null) {
            // The second model output is taken as the 1024x1024 mask and mapped back to the
            // original width and height.
            val mask = maskOutput(frame.outputs[1] as FloatArray, width, height)
            val outputResults = ArrayList<ResultItem>()
            // Each requested type adds exactly one item, and any type other than the two named
            // ones gives a cutout of the unscaled bitmap.
            for (r in segmentationRequest.outputTypes) {
              outputResults.add(
                  when (r) {
                    "MASK_BITMAP" -> BitmapResult(
                        "EdgeTAM",
                        PoseTensorConverter.createMaskBitmap(mask, width, height)
                    )

                    "EDGE_TAM_RAW_OUTPUT" -> FloatArrayResult("EdgeTAM", mask)
                    else -> BitmapResult("EdgeTAM", MaskCutter.cut(original, mask))
                  }
              )
            }
            result = Output(outputResults)
            traceId = 165871053
          } else {
            result = ErrorResponses.create("No output")
            traceId = -542115546
          }
        }

        is ErrorResponses -> {
          result = outputsFirstFrame
          traceId = 1395549057
        }

        else -> throw NoWhenBranchMatchedException()
      }
    } catch (e: Throwable) {
      Tracer.endSection(-1921397968)
      throw e
    }
    Tracer.endSection(traceId)
    return result
  }

  private fun predictFirstFrame(
      state: EdgeTamState,
      scaled: Bitmap,
      boxes: List<Input>,
      width: Int,
      height: Int,
      tag: String,
  ): InferenceResult {
    Tracer.beginSection("EdgeTAMProcessor.predictFirstFrame", -182485695)
    var traceId = 0
    val result: InferenceResult
    try {
      result = run predict@{
        // Checked again here because segment can be reached without predict's readiness check.
        if (state.modelPath == null || !state.isLoaded()) {
          traceId = -1806061069
          return@predict ErrorResponses.create("EdgeTAM firstFrame model is not ready")
        }
        // The first frame model is loaded lazily and cached on the state
        val module = state.module ?: try {
          // Loading happens only on the first successful call; a failed load leaves state.module
          // null, so the next call tries again.
          Module.load(state.modelPath!!, 1, 0).also {
            it.loadMethod("forward")
            state.module = it
          }
        } catch (e: Throwable) {
          traceId = -314567560
          return@predict ErrorResponses.fromError(e, "Loading First Frame model failed ")
        }

        Tracer.beginSection("EdgeTAMProcessor.generateInputTensors", -590985834)
        val imageTensor: Tensor
        val pointsTensor: Tensor
        val labelsTensor: Tensor
        val countTensor: Tensor
        try {
          var pixels = state.pixels
          // The pixel array is reused between calls and is rebuilt only when missing or not
          // exactly 1024*1024 entries.
          if (pixels == null || pixels.size != 1048576) {
            pixels = IntArray(1048576)
            state.pixels = pixels
          }
          var buffer = state.inputBuffer
          // 3145728 floats is three planes of 1048576; a new buffer takes 12582912 bytes, which is
          // 3145728 floats of 4 bytes.
          if (buffer != null && buffer.capacity() >= 3145728) {
            buffer.clear()
          } else {
            buffer = ByteBuffers.allocate(12582912).asFloatBuffer()
            state.inputBuffer = buffer
          }
          // Stride 1024 matches the scaled width, so pixels[i] is row i / 1024, column i % 1024.
          scaled.getPixels(pixels, 0, 1024, 0, 0, 1024, 1024)
          // Normalize each RGB channel and store it in planar layout
          for (i in 0 until 1048576) {
            val pixel = pixels[i]
            // Red goes into plane 0, green into plane 1 and blue into plane 2, each as (value/255
            // - mean)/std; a red of 255 gives (1 - 0.485)/0.229, about 2.249.
            buffer.put(i, ((pixel shr 16 and 0xff) / 255.0f - 0.485f) / 0.229f)
            buffer.put(1048576 + i, ((pixel shr 8 and 0xff) / 255.0f - 0.456f) / 0.224f)
            buffer.put(2097152 + i, ((pixel and 0xff) / 255.0f - 0.406f) / 0.225f)
          }
          val shape = LongArray(4)
          ShapeArrays.initLeading(shape, 1)
          shape[2] = 1024L
          shape[3] = 1024L
          // The last two dimensions are set to 1024, and the tensor reads the planar buffer filled
          // above.
          imageTensor = Tensor.fromBlob(buffer, shape)

          val inputTensor = boxes[1]
          pointsTensor = if (inputTensor is InputRect) {
            val rect = (inputTensor as InputRect).rect
            // Box corners are scaled from original to model coordinates; left 500 on a 2000 wide
            // image gives 500/2000*1024 = 256.
            val x1 = rect.left / width.toFloat() * 1024.0f
            val y1 = rect.top / height.toFloat() * 1024.0f
            val x2 = rect.right / width.toFloat() * 1024.0f
            val y2 = rect.bottom / height.toFloat() * 1024.0f

            val points = UiHelpers2.createFloatPair(x1, y1, 10, 1)
            points[2] = x2

            points[3] = y2

            ParcelBooleanReader.fillRow(points, -1.0f)

            // Second point is hardcoded to -1, -1 with label -1 to indicate no second point
            points[8] = -1.0f
            points[9] = -1.0f
            // The ten floats are read as five x,y pairs: the two corners, then padding ending with
            // -1, -1.
            Tensor.fromBlob(points, longArrayOf(1, 5, 2))
          } else if (inputTensor is InputPointFs) {
            val points = (inputTensor as InputPointFs).points

            // Point prompts are converted by the helper, which gets the original width and height.
            PoseTensorConverter.toKeypointTensor(points, width, height)
          } else if (inputTensor is InputListPointFs) {
            val points = (inputTensor as InputListPointFs).pointLists
            PoseTensorConverter.toKeypointTensor(points.flatten(), width, height)
          } else {
            throw BooleanUtils.createUnsupportedType(
                boxes[1].javaClass, "Unsupported input type: "
            )
          }

          // For a box, labels 2 and 3 go with the two corner points, and -1 fills the remaining
          // three slots to match the five-point layout.
          labelsTensor = if (inputTensor is InputRect) {
            Tensor.fromBlob(
                floatArrayOf(2f, 3f, -1f, -1f, -1f),
                longArrayOf(1, 5)
            )
          } else if (inputTensor is InputPointFs) {
            val points = (inputTensor as InputPointFs).points
            PoseTensorConverter.toTensor(points)
          } else if (inputTensor is InputListPointFs) {
            val points = (inputTensor as InputListPointFs).pointLists
            PoseTensorConverter.toTensor(points.flatten())
          } else {
            throw BooleanUtils.createUnsupportedType(
                boxes[1].javaClass, "Unsupported input type: "
            )
          }

          // The count is 2 for a box; nested point lists count after flattening, so lists of 3 and
          // 2 points give 5.
          countTensor = if (inputTensor is InputRect) {
            Tensor.fromBlob(
                floatArrayOf(2f),
                longArrayOf(1)
            )
          } else if (inputTensor is InputPointFs) {
            val points = (inputTensor as InputPointFs).points
            Tensor.fromBlob(
                floatArrayOf(points.size.toFloat()),
                longArrayOf(1)
            )
          } else if (inputTensor is InputListPointFs) {
            val points = (inputTensor as InputListPointFs).pointLists
            Tensor.fromBlob(
                floatArrayOf(points.flatten().size.toFloat()),
                longArrayOf(1)
            )
          } else {
            throw BooleanUtils.createUnsupportedType(
                boxes[1].javaClass, "Unsupported input type: "
            )
          }
        } catch (e: Throwable) {
          Tracer.endSection(-1423525669)
          throw e
        }
        // Reached only when all four tensors were built; unsupported prompt types throw before
        // this.
        Tracer.endSection(-2034587814)

        val outputs = try {
          // Native and Java failures are logged and returned as error results instead of being
          // thrown.
          ModuleRunner.forward(
              "EdgeTAM_FirstFrame",
              module,
              arrayOf(
                  EValue.from(imageTensor),
                  EValue.from(pointsTensor),
                  EValue.from(labelsTensor),
                  EValue.from(countTensor),
              )
          )
        } catch (e: CppException) {
          Logger.error(tag, "EdgeTAM First Frame prediction native error: " + e)
          traceId = 1380041913
          return@predict ErrorResponses.fromError(e, "EdgeTAM First Frame prediction native error: ")
        } catch (e: Exception) {
          Logger.error(tag, "EdgeTAM First Frame prediction java error: " + e)
          traceId = -1256632073
          return@predict ErrorResponses.fromError(e, "EdgeTAM First Frame prediction java error: ")
        }
        // An empty output array would leave no mask to read in segment.
        if (outputs.isEmpty()) {
          Logger.error(tag, "EdgeTAM First Frame prediction output is empty")
          traceId = -2052902278
          return@predict ErrorResponses.create("EdgeTAM First Frame prediction output is empty")
        }
        val frameResults = ArrayList<ResultItem>()
        val frameOutputs = ArrayList<Any?>(outputs.size)
        for (i in outputs.indices) {
          // Each output is converted to plain data at its own index, so the list keeps the model's
          // output order.
          frameOutputs.add(EValueArrays.toData(outputs, i))
        }
        // All outputs are wrapped in one FrameResult, which segment finds by type.
        frameResults.add(FrameResult("EdgeTAM", frameOutputs))
        traceId = -950957084
        Output(frameResults)
      }
    } catch (e: Throwable) {
      Tracer.endSection(-1849264120)
      throw e
    }
    Tracer.endSection(traceId)
    return result
  }

  private fun maskOutput(rawMask: FloatArray, width: Int, height: Int): FloatArray {
    Tracer.beginSection("EdgeTAMProcessor.maskOutput", -1076309921)
    val mask: FloatArray
    try {
      // The model returns a 1024x1024 mask; resize it back to the input size and binarize it
      mask = if (width == 1024 && height == 1024) {
        // The copy keeps the thresholding below from changing the array held in the FrameResult.
        rawMask.copyOf()
      } else {
        // Resizes from 1024x1024 to the original size before thresholding.
        MaskResizer.resize(rawMask, 1024, 1024, width, height)
      }
      // Any value above zero becomes 1 and all others become 0, so the mask is strictly binary.
      for (i in mask.indices) {
        mask[i] = if (mask[i] > 0.0f) 1.0f else 0.0f
      }
    } catch (e: Throwable) {
      Tracer.endSection(2144827050)
      throw e
    }
    Tracer.endSection(-1128747269)
    return mask
  }

  /**
   * Stores the listener in the public field; nothing in this class reads it.
   */
  override fun setListener(listener: EmWrapper?) {
    this.listener = listener
  }
}
