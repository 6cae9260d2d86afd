/*
 * Collects parameters from a scanned QR string into a FullActionParams and builds the dialog shown
 * during scanning. parseParams copies recognised keys from the parsed map into the held params, so
 * a later call only overwrites or appends. The dialog acts on the fragment held since
 * construction: confirming or dismissing resumes the scanner preview, and cancelling finishes the
 * fragment's activity.
 */
package app.qr;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.EncodeUtils;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.utils.Enums;

import java.lang.ref.WeakReference;
import java.util.Map;

import app.action.FullActionParams;

import app.util.MapUtils;
import app.util.StringUtils;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class QrParamsHolder {

  private FullActionParams qrData;
  /**
   * Held weakly, so the holder does not keep the fragment alive.
   */
  private WeakReference<BaseFragment> activityRef;

  public QrParamsHolder(BaseFragment activity) {
    this.activityRef = new WeakReference<>(activity);
    qrData = new FullActionParams();
  }

  public FullActionParams getQrData() {
    return qrData;
  }

  public void parseParams(String qrUrl) {
    if (StringUtils.isEmptyOrNullText(qrUrl)) {
      return;
    }

    // Empty input or an empty parse result leaves the held params untouched; keys absent from the
    // map keep their earlier values.
    Map<String, String> map = StringUtils.parseQrData(qrUrl);

    if (MapUtils.isNullOrEmpty(map)) {
      return;
    }

    if (map.containsKey("id")) {
      qrData.setIdentityNo(map.get("id"));
    }

    if (map.containsKey("kid")) {
      qrData.setKnoadId(map.get("kid"));
    }

    if (map.containsKey("lid")) {
      qrData.setLinkId(map.get("lid"));
    }

    if (map.containsKey("op")) {
      qrData.setOperationType(Enums.OperationType.fromValue(map.get("op")));
    }

    if (map.containsKey("pid")) {
      qrData.setProductId(map.get("pid"));
    }

    if (map.containsKey("sid")) {
      qrData.setServiceId(map.get("sid"));
    }

    if (map.containsKey("eap")) {
      // The eap value is Base64. Its decoded text, read with the default charset, is appended
      // after a ';' to the extra params already held, so repeated parses accumulate.
      String decodedValue = new String(EncodeUtils.base64Decode(map.get("eap")));
      qrData.setExtraActionParams(qrData.getExtraActionParams() + ";" + decodedValue);
    }
  }

  /**
   * Writes into the service id slot and returns this for chaining.
   */
  public QrParamsHolder setSessionId(String sessionId) {
    qrData.setServiceId(sessionId);
    return this;
  }

  public AlertDialog.Builder buildDialog(final ZXingScannerView alertCallback) {

    AlertDialog.Builder alertDialog = new AlertDialog.Builder(activityRef.get().getBaseActivity(), R.style.AlertDialogTheme);

    alertDialog
      .setTitle(R.string.X1012)
      .setMessage(R.string.X1177);

    // The confirm and dismiss handlers both pass the held fragment on, which must be a ZXingScannerView.ResultHandler
    // for the cast to succeed.
    alertDialog.setPositiveButton(R.string.X1900, (dialog, id) -> onConfirm(alertCallback, dialog, id));

    // Cancel closes the whole hosting activity rather than just the dialog.
    alertDialog.setNegativeButton(R.string.rs50510, (dialog, id) -> onCancelClick(dialog, id));

    alertDialog.setOnDismissListener(dialog -> onDismiss(alertCallback, dialog));

    return alertDialog;
  }

  private void onConfirm(ZXingScannerView alertCallback, DialogInterface dialog, int id) {
    alertCallback.resumeCameraPreview((ZXingScannerView.ResultHandler) activityRef.get());
  }

  public boolean containsOperation(String qrUrl) {
    if (StringUtils.isEmptyOrNullText(qrUrl)) {
      return false;
    }

    // This is a plain substring test: any string containing op: yields true, at any position.
    return qrUrl.contains("op:");
  }

  private void onCancelClick(DialogInterface dialog, int id) {
    activityRef.get().getBaseActivity().finish();
  }

  private void onDismiss(ZXingScannerView alertCallback, DialogInterface dialog) {
    alertCallback.resumeCameraPreview((ZXingScannerView.ResultHandler) activityRef.get());
  }

}
