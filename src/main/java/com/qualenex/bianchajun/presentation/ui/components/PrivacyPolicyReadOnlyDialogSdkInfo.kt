/*
 * Renders an SDK disclosure block: a bold, primary-colored SDK name, a 4dp gap, then a muted
 * bulleted list giving the service type, the device identifiers collected and the purposes.
 */
package com.qualenex.bianchajun.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal val PrivacyPolicyReadOnlyDialogSdkInfo: @Composable ColumnScope.() -> Unit = @Composable {
  // The inner Column has its own 12dp padding, the same amount the notice block uses.
  Column(
    modifier = Modifier.padding(12.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      text = "友盟+SDK",
      fontSize = 14.sp,
      fontWeight = FontWeight.Bold,
      color = MaterialTheme.colorScheme.primary,
    )
    Spacer(modifier = Modifier.height(4.dp))
    // The bullets are joined with explicit newlines into one Text, so the 18sp line height spaces
    // wrapped lines and separate bullets alike.
    Text(
      text = "• 服务类型：统计分析\n" +
          "• 收集信息：设备信息（IMEI/MAC/Android ID/IDFA/OpenUDID/GUID/IP地址/SIM卡IMSI信息等）\n" +
          "• 用途：应用功能优化、用户体验改进、数据统计分析、产品性能监控",
      fontSize = 12.sp,
      color = MaterialTheme.colorScheme.onSurfaceVariant,
      lineHeight = 18.sp,
    )
  }
}
